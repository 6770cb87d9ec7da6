/*
 * Toggles flight for a player with lobby.fly. getAllowFlight is the only record of the current
 * state, so flight granted by anything else is switched off by the first call.
 */
package ch.landemex.lobby.commands;

import ch.landemex.lobby.main.lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_fly implements CommandExecutor {
	
	private lobby plugin;

	public COMMAND_fly(lobby plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(lobby.noPlayer);
			return true;
		}
		
		Player p = (Player)sender;
		
		if(!p.hasPermission("lobby.fly")) {
			p.sendMessage(plugin.prefix + plugin.noPerms);
			return true;
		}
		
		if(args.length == 0) {
			if(p.getAllowFlight() == true) {
				p.setAllowFlight(false);
				p.setFlying(false);
				p.sendMessage(plugin.prefix + "§aDu kannst nun nicht mehr fliegen.");
				return true;
			}else {
				// Allow-flight must be set before setFlying(true), because Bukkit rejects making a
				// player fly while flight is not allowed. The off branch clears both, so the
				// player stops flying at once.
				p.setAllowFlight(true);
				p.setFlying(true);
				p.sendMessage(plugin.prefix + "§aDu kannst nun fliegen.");
				return true;
			}
		}else {
			p.sendMessage(plugin.prefix + "§aNutze §e/fly.");
			return true;
		}
	}

}
