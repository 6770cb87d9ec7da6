/*
 * Toggles whether a player is in the shared lobby.build collection, after the usual player and
 * lobby.build permission checks. Only the argument-free form toggles; anything else prints usage.
 */
package ch.landemex.lobby.commands;

import ch.landemex.lobby.main.lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_build implements CommandExecutor {
	
	private lobby plugin;
	
	public COMMAND_build(lobby plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(lobby.noPlayer);
			return true;
		}
		
		Player p = (Player)sender;
		
		if(!p.hasPermission("lobby.build")) {
			p.sendMessage(plugin.prefix + plugin.noPerms);
			return true;
		}
		
		if(args.length == 0) {
			// Membership is the only state here: a player in the collection is removed and one not
			// in it is added, so two calls in a row restore the starting state.
			if(lobby.build.contains(p)) {
				lobby.build.remove(p);
				p.sendMessage(plugin.prefix + "§cDu kannst nun nicht mehr bauen!");
				return true;
			}else {
				lobby.build.add(p);
				p.sendMessage(plugin.prefix + "§aDu kannst nun bauen!");
				return true;
			}
			
		}else {
			p.sendMessage(plugin.prefix + "§eNutze §6/build.");
			return true;
		}
	}

}
