/*
 * Handles /gm, which lets a player holding lobby.gm switch his own game mode by number: 0 is
 * survival, 1 creative, 2 adventure and 3 spectator. The console gets lobby.noPlayer, and a player
 * without the permission gets the prefixed no-permission text. Every path returns true, so Bukkit
 * never adds the command's registered usage line.
 */
package ch.landemex.lobby.commands;

import ch.landemex.lobby.main.lobby;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_gm implements CommandExecutor {
	
	private lobby plugin;

	public COMMAND_gm(lobby plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The sender check comes before the permission check, so the console gets noPlayer and
		// never the permission text.
		if(!(sender instanceof Player)) {
			sender.sendMessage(lobby.noPlayer);
			return true;
		}
		
		Player p = (Player)sender;
		
		if(!p.hasPermission("lobby.gm")) {
			p.sendMessage(plugin.prefix + plugin.noPerms);
			return true;
		}
		
		// Only exactly one argument is accepted. Both /gm and /gm 1 2 fall through to the usage
		// text.
		if(args.length == 1) {
			// Only the numbers 0 to 3 are accepted. Any other value prints usage and leaves the
			// game mode unchanged.
			if(args[0].equals("0")) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(plugin.prefix + "§aDu bist nun im Spielmodus §eÜberleben§a.");
				return true;
			}else if(args[0].equals("1")) {
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(plugin.prefix + "§aDu bist nun im Spielmodus §eKreativ§a.");
				return true;
			}else if(args[0].equals("2")) {
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(plugin.prefix + "§aDu bist nun im Spielmodus §eAbenteuer§a.");
				return true;
			}else if(args[0].equals("3")) {
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage(plugin.prefix + "§aDu bist nun im Spielmodus §eZuschauer§a.");
				return true;
			}else {
				p.sendMessage(plugin.prefix + "§eNutze §6/gm <0|1|2|3>");
				return true;
			}
		}else {
			p.sendMessage(plugin.prefix + "§eNutze §6/gm <0|1|2|3>");
			return true;
		}
	}

}
