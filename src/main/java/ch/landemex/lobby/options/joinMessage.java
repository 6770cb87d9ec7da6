/*
 * Listens for player joins and, depending on two config switches, broadcasts a custom join notice,
 * six configured welcome lines, or both. The join notice replaces the server's default join
 * message.
 */
package ch.landemex.lobby.options;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class joinMessage implements Listener
{
	private lobby plugin;
	
	public joinMessage(lobby plugin)
	{
		this.plugin = plugin;
		// Registering itself here means that constructing the listener is all it needs to start
		// receiving join events.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	  
	 
	@EventHandler
	 public void onJoin(PlayerJoinEvent e)
	 {
	 Player p = e.getPlayer();
	 
	 //JoinMessage
	 if(plugin.getConfig().getBoolean("Config.Options.JoinQuitMessage") == true)
	 {
	  // Clearing the default message means players see only the custom notice, which is framed by
	  // two nearly empty lines.
	  e.setJoinMessage(null);
	  Bukkit.broadcastMessage("§b");
	  Bukkit.broadcastMessage("§8[§a+§8]§7 " + p.getName());
	  Bukkit.broadcastMessage("§b");
	 }
	 // This check is independent of the one above, so either block, both or neither may run; when
	 // both run, the join notice comes first.
	 if(plugin.getConfig().getBoolean("Config.WelcomeMessage.enable") == true)
	 {
		// The '&' codes in each configured line become section-sign formatting codes before the
		// line is broadcast.
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.WelcomeMessage.message1")));
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.WelcomeMessage.message2")));
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.WelcomeMessage.message3")));
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.WelcomeMessage.message4")));
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.WelcomeMessage.message5")));
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.WelcomeMessage.message6")));
	 }
	 }
}
