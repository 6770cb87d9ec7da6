/*
 * Blocks logins while maintenance mode is on, unless the player holds lobby.wartungsmodus.join.
 */
package ch.landemex.lobby.listener;

import ch.landemex.lobby.main.lobby;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LISTENER_login implements Listener {
	private lobby plugin;
	
	public LISTENER_login(lobby instance) {
		this.plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onLoggin(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		if (!p.hasPermission("lobby.wartungsmodus.join")) {
			if (plugin.getConfig().getBoolean("Config.Wartungsmodus.Wartungsmodus") == true) {
				// The login is refused with the result KICK_BANNED; the message is the prefix, two
				// line breaks, and the configured kick text with its & colour codes translated.
				e.disallow(PlayerLoginEvent.Result.KICK_BANNED, ChatColor.translateAlternateColorCodes('&', plugin.prefix + "\n" + "\n" + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.Wartungsmodus.KickMessage"))));
			}
		}
	}

}
