// Stand-in for the Bukkit 1.8 API (not the real one).
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean isOp();

	boolean hasPermission(String permission);

	Server getServer();
}
