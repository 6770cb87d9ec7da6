/*
 * Flips the maintenance flag at Config.Wartungsmodus.Wartungsmodus in the plugin config for
 * players with lobby.wartungsmodus.use. It saves the change at once and announces the new state to
 * everyone online.
 */
package ch.landemex.lobby.commands;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_wmode implements CommandExecutor {

	private lobby plugin;

	public COMMAND_wmode(lobby plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders get this fixed text here rather than lobby.noPlayer.
		if(!(sender instanceof Player)) {
			sender.sendMessage("[INFO] Du kannst diesen Command nur als Spieler ausführen!");
			return true;
		}

		Player p = (Player) sender;

		if(!p.hasPermission("lobby.wartungsmodus.use")) {
			p.sendMessage(plugin.prefix + plugin.noPerms);
			return true;
		}

		// Arguments are ignored and the flag is always flipped. getBoolean gives false when
		// neither the config nor its defaults hold a boolean at this path, so the first use
		// switches the mode on.
		if(plugin.getConfig().getBoolean("Config.Wartungsmodus.Wartungsmodus") == false) {
			plugin.getConfig().set("Config.Wartungsmodus.Wartungsmodus", true);
			plugin.saveConfig();
			Bukkit.broadcastMessage(plugin.prefix + "§aDer Wartungsmodus ist nun Aktiviert.");
			return true;
		}else {
			plugin.getConfig().set("Config.Wartungsmodus.Wartungsmodus", false);
			plugin.saveConfig();
			Bukkit.broadcastMessage(plugin.prefix + "§cDer Wartungsmodus ist nun nicht mehr Aktiviert.");
			return true;
		}
	}

}
