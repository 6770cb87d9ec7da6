/*
 * Teleports a player to the location saved under the key Spawn, with no permission check. Whether
 * a spawn exists is decided by the file plugins/Lobby/Locations/spawn_loc.yml, resolved against
 * the server's working directory. The reply texts come from the message file, with & color codes
 * translated.
 */
package ch.landemex.lobby.commands;

import ch.landemex.lobby.filemanager.FileManager;
import ch.landemex.lobby.functions.SpawnLocation;
import ch.landemex.lobby.main.lobby;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_spawn implements CommandExecutor {

	private lobby plugin;

	public COMMAND_spawn(lobby plugin) {
		this.plugin = plugin;	
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(lobby.noPlayer);
			return true;
		}
		
		Player p = (Player)sender;
		
		if(args.length == 0) {
			File f = new File("plugins/Lobby/Locations/spawn_loc.yml");
			
			// The file's presence alone picks the branch; SpawnLocation.getLocation then reads the
			// Spawn key that /setspawn writes.
			if(f.exists()) {
				Location loc = SpawnLocation.getLocation("Spawn");
				p.teleport(loc);
				p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', FileManager.getMessageFileConfiguration().getString("Messages.spawnTeleport")));
				return true;
				}else {
				p.sendMessage(plugin.prefix + ChatColor.translateAlternateColorCodes('&', FileManager.getMessageFileConfiguration().getString("Messages.noSpawn")));
				return true;
			}
		}else {
			p.sendMessage(plugin.prefix + "§eNutze §6/spawn.");
			return true;
		}
	}

}
