/*
 * Toggles a server-wide mute flag and announces the new state to everyone.
 */
package ch.landemex.lobby.functions;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class globalMute {
	/**
	 * Starts false each time the class is loaded; nothing here persists it.
	 */
	public static boolean gmute = false;
	
	 public static void run(Player p) {
	        if (gmute == true) {
	            gmute = false;
	            Bukkit.broadcastMessage("§8- §4§lDer Globalemute wurde Deaktiviert!");
	        } else {
	            gmute = true;
	            Bukkit.broadcastMessage("§8- §2§lDer Globalemute wurde Aktiviert!");
	        }
	 }
}
