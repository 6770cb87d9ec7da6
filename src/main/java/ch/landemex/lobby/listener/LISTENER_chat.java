package ch.landemex.lobby.listener;

import ch.landemex.lobby.functions.globalMute;
import ch.landemex.lobby.main.lobby;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Blocks chat while the global mute is on. Holders of lobby.globalmute may still write.
 */
public class LISTENER_chat implements Listener {
	private lobby plugin;
	
	public LISTENER_chat(lobby instance) {
		this.plugin = instance;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// The flag is the one /globalmute flips through globalMute.run.
		if (globalMute.gmute == true) {
			if (!p.hasPermission("lobby.globalmute")) {
				e.setCancelled(true);
				p.sendMessage(plugin.prefix + "§cDer Chat ist momentan stummgeschaltet!");
			}
		}
	}

}
