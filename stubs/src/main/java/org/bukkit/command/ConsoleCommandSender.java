// Stand-in for the Bukkit 1.8 API (not the real one): the server console, which holds every permission.
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) { getServer().send("console", message); }
	public String getName() { return "CONSOLE"; }
	public boolean isOp() { return true; }
	public boolean hasPermission(String permission) { return true; }
	public Server getServer() { return Bukkit.getServer(); }
}
