package ch.landemex.lobby.commands;

import ch.landemex.lobby.functions.SpawnLocation;
import ch.landemex.lobby.main.lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_setspawn implements CommandExecutor {

	private lobby plugin;

	public COMMAND_setspawn(lobby plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(lobby.noPlayer);
			return true;
		}
		
		Player p = (Player)sender;
		
		if(!p.hasPermission("lobby.setspawn")) {
			p.sendMessage(plugin.prefix + plugin.noPerms);
			return true;
		}
		
		if(args.length == 0) {
			// The location goes through setLocation under the key Spawn, unlike the ItemN slots
			// that /set writes through setTeleportLocation. /spawn reads this same key back.
			// Extra arguments print usage and leave the spawn unchanged.
			SpawnLocation.setLocation("Spawn", p.getLocation());
			p.sendMessage(plugin.prefix + "§aDu hast den Spawn erfolgreich gesetzt!");
			return true;
		}else {
			p.sendMessage(plugin.prefix + "§eNutze §6/setspawn.");
			return true;
		}
	}

}
