package ch.landemex.lobby.options;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Counterpart of joinMessage: replaces the default quit line with the same framed notice.
 */
public class quitMessage implements Listener
{
	private lobby plugin;
	
	public quitMessage(lobby plugin)
	{
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		Player p = e.getPlayer();
		
		//QuitMessage
		if(plugin.getConfig().getBoolean("Config.Options.JoinQuitMessage") == true)
		{
			// A null quit message suppresses the server's own quit line.
			e.setQuitMessage(null);
			Bukkit.broadcastMessage("§b");
			Bukkit.broadcastMessage("§8[§c-§8]§7 " + p.getName());
			Bukkit.broadcastMessage("§b");
		}
	}
}
