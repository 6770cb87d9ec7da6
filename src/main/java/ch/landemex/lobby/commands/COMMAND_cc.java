/*
 * Clears chat for everyone. A player with lobby.chatclear who gives no arguments broadcasts 100
 * near-empty lines to push older messages out of view, then a notice naming who cleared it.
 */
package ch.landemex.lobby.commands;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_cc implements CommandExecutor {
	
	private lobby plugin;
	
	public COMMAND_cc(lobby plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(lobby.noPlayer);
			return true;
		}
		
		Player p = (Player)sender;
		// Unlike the other commands, arguments are checked before permission, so a player without
		// lobby.chatclear who adds arguments sees usage instead of the no-permission message.
		if(args.length == 0) {
			if(p.hasPermission("lobby.chatclear")) {
				for(int i = 0; i < 100; i ++) {
					Bukkit.broadcastMessage("§1"); 
				}
				Bukkit.broadcastMessage(plugin.prefix + "§aDer Chat wurde von §e" + sender.getName() + " §ageleert.");
				return true;
			}else {
				p.sendMessage(plugin.prefix + plugin.noPerms);
				return true;
			}
		}else {
			p.sendMessage(plugin.prefix + "§aBenutze §e/cc oder /chatclear");
			return true;
		}
	}

}
