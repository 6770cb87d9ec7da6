/*
 * Stores the sender's current location as one of seven numbered teleport points, Item1 to Item7,
 * for players with lobby.set. Each point goes through SpawnLocation.setTeleportLocation, then the
 * plugin config records a Data-0N flag as true and is saved straight away. The first argument
 * picks the slot regardless of case, and any further arguments are ignored. No argument or an
 * unknown name prints usage and writes nothing.
 */
package ch.landemex.lobby.commands;

import ch.landemex.lobby.functions.SpawnLocation;
import ch.landemex.lobby.main.lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_set implements CommandExecutor {

	private lobby plugin;
	
	public COMMAND_set(lobby plugin) {
		this.plugin = plugin;	
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(lobby.noPlayer);
			return true;
		}
		
		Player p = (Player) sender;
		
		if(!p.hasPermission("lobby.set")) {
			p.sendMessage(plugin.prefix + plugin.noPerms);
			return true;
		}
		
		if(args.length == 0) {
			p.sendMessage(plugin.prefix + "§eNutze §6/set <Item1 | Item2 | Item3....>");
			return true;
		}else {
			// Example: /set item3 fails the Item1 and Item2 tests, matches Item3 through
			// equalsIgnoreCase, stores the location under Item3 and sets Data-03.
			if(args[0].equalsIgnoreCase("Item1")) {
				// Each slot stores the sender's location under the key ItemN through
				// setTeleportLocation and marks Data-0N as true. When adding a slot, keep the
				// number in the key and the flag paired.
				SpawnLocation.setTeleportLocation("Item1", p.getLocation());
				p.sendMessage(plugin.prefix + "§aDu hast die Position erfolgreich gesetzt!");
				plugin.getConfig().set("Data-01", true);
				// Saving right after the set writes the flag to disk, so it survives a restart
				// without any later save; this command only ever sets these flags to true.
				plugin.saveConfig();
				return true;
			}else if(args[0].equalsIgnoreCase("Item2")) {
				SpawnLocation.setTeleportLocation("Item2", p.getLocation());
				p.sendMessage(plugin.prefix + "§aDu hast die Position erfolgreich gesetzt!");
				plugin.getConfig().set("Data-02", true);
				plugin.saveConfig();
				return true;
			}else if(args[0].equalsIgnoreCase("Item3")) {
				SpawnLocation.setTeleportLocation("Item3", p.getLocation());
				p.sendMessage(plugin.prefix + "§aDu hast die Position erfolgreich gesetzt!");
				plugin.getConfig().set("Data-03", true);
				plugin.saveConfig();
				return true;
			}else if(args[0].equalsIgnoreCase("Item4")) {
				SpawnLocation.setTeleportLocation("Item4", p.getLocation());
				p.sendMessage(plugin.prefix + "§aDu hast die Position erfolgreich gesetzt!");
				plugin.getConfig().set("Data-04", true);
				plugin.saveConfig();
				return true;
			}else if(args[0].equalsIgnoreCase("Item5")) {
				SpawnLocation.setTeleportLocation("Item5", p.getLocation());
				p.sendMessage(plugin.prefix + "§aDu hast die Position erfolgreich gesetzt!");
				plugin.getConfig().set("Data-05", true);
				plugin.saveConfig();
				return true;
			}else if(args[0].equalsIgnoreCase("Item6")) {
				SpawnLocation.setTeleportLocation("Item6", p.getLocation());
				p.sendMessage(plugin.prefix + "§aDu hast die Position erfolgreich gesetzt!");
				plugin.getConfig().set("Data-06", true);
				plugin.saveConfig();
				return true;
			}else if(args[0].equalsIgnoreCase("Item7")) {
				SpawnLocation.setTeleportLocation("Item7", p.getLocation());
				p.sendMessage(plugin.prefix + "§aDu hast die Position erfolgreich gesetzt!");
				plugin.getConfig().set("Data-07", true);
				plugin.saveConfig();
				return true;
			}else {
				p.sendMessage(plugin.prefix + "§eNutze §6/set <Item1 | Item2 | Item3....>");
				return true;
			}
		}
	}

}
