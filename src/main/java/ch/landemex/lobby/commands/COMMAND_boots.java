/*
 * Handles /boots for players. Console senders get lobby.noPlayer, and players without lobby.boots
 * get the no-permission text. A bare /boots hands the player to Boots.createInventory, and any
 * argument only prints usage.
 */
package ch.landemex.lobby.commands;

import ch.landemex.lobby.functions.Boots;
import ch.landemex.lobby.main.lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_boots implements CommandExecutor {
	
	private lobby plugin;
	
	public COMMAND_boots(lobby plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(lobby.noPlayer);
			return true;
		}
		
		Player p = (Player)sender;
		
		if(!p.hasPermission("lobby.boots")) {
			p.sendMessage(plugin.prefix + plugin.noPerms);
			return true;
		}
		
		// Every branch returns true, so Bukkit never adds the usage text from the command's own
		// definition on top of these messages.
		if(args.length == 0) {
			Boots.createInventory(p);
			return true;
		}else {
			p.sendMessage(plugin.prefix + "§e Nutze §6/boots");
			return true;
		}
	}
}
