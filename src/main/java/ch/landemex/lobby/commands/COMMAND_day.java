/*
 * Sets the time of the sender's current world to 1000, which the message reports as day, for
 * players with lobby.day who give no arguments.
 */
package ch.landemex.lobby.commands;

import ch.landemex.lobby.main.lobby;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_day implements CommandExecutor {
	
	private lobby plugin;

	public COMMAND_day(lobby plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(lobby.noPlayer);
			return true;
		}
		
		Player p = (Player)sender;
		
		if(!p.hasPermission("lobby.day")) {
			p.sendMessage(plugin.prefix + plugin.noPerms);
			return true;
		}
		
		// Only p.getWorld() is changed, so other worlds keep their time; extra arguments print
		// usage and change nothing.
		if(args.length == 0) {
			p.sendMessage(plugin.prefix + "§aEs ist nun Tag.");
			World w = p.getWorld();
			w.setTime(1000);
			return true;
		}else {
			p.sendMessage(plugin.prefix + "§aNutze §e/day!");
			return true;
		}
	}

}
