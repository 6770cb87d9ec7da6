// Stand-in for the Bukkit 1.8 API (not the real one): the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private boolean enabled;
	private FileConfiguration config;

	/** Called by the server after it creates the main class. */
	public final void init(String name) {
		this.name = name;
	}

	public String getName() { return name; }
	public Server getServer() { return Bukkit.getServer(); }
	public boolean isEnabled() { return enabled; }
	public File getDataFolder() { return new File("plugins", name); }
	public void onEnable() { }
	public void onDisable() { }

	/** Enables or disables the plug-in, calling onEnable or onDisable on a change. */
	public final void setEnabled(boolean enable) {
		if (enable != enabled) {
			enabled = enable;
			if (enable) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	public PluginCommand getCommand(String name) {
		PluginCommand cmd = getServer().getPluginCommand(name);
		return cmd != null && cmd.getPlugin() == this ? cmd : null;
	}

	/** plugins/NAME/config.yml, with the jar's config.yml as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			if (in != null) {
				Map<String, Object> defaults = YamlConfiguration.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				config.setDefaults(defaults);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
