/*
 * Gate for /globalmute: console senders and players without lobby.globalmute get a message, a bare
 * /globalmute passes the player to globalMute.run, and any argument only prints usage.
 */
package ch.landemex.lobby.commands;

import ch.landemex.lobby.functions.globalMute;
import ch.landemex.lobby.main.lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_globalmute implements CommandExecutor{
	
	private lobby plugin;
	
	public COMMAND_globalmute(lobby plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(lobby.noPlayer);
			return true;
		}
		
		Player p = (Player) sender;
		
		if(!p.hasPermission("lobby.globalmute")) {
			p.sendMessage(plugin.prefix + plugin.noPerms);
			return true;
		}
		
		// Nothing in this class records whether the mute is on; that is left to globalMute.
		if(args.length == 0) {
			globalMute.run(p);
			return true;
		}else {
			p.sendMessage(plugin.prefix + "§eNutze §6/globalmute");
			return true;
		}
	}

}
