// Stand-in for the Bukkit 1.8 API (not the real one).
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	String getName();

	Server getServer();

	FileConfiguration getConfig();

	boolean isEnabled();

	void onEnable();

	void onDisable();
}
