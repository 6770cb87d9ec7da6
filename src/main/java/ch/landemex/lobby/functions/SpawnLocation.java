/*
 * Saves and restores named locations in two YAML files, one for the spawn and one for teleport
 * points. Each file is loaded once into a static configuration when the class is first used and is
 * kept in memory. Setters write to that in-memory object and save it to disk immediately, while
 * getters read only the in-memory copy. A location is stored as world name, x, y, z, yaw and
 * pitch, with its name as the key prefix.
 */
package ch.landemex.lobby.functions;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SpawnLocation {

	private static File file = new File("plugins/Lobby/Locations/spawn_loc.yml");
	private static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void saveCfg() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void setLocation(String name, Location loc) {
		// For the name spawn the keys become spawn.world, spawn.x and so on; because the world is
		// stored by name, that world must be loaded when the location is read back.
		cfg.set(name + ".world", loc.getWorld().getName());
		cfg.set(name + ".x", loc.getX());
		cfg.set(name + ".y", loc.getY());
		cfg.set(name + ".z", loc.getZ());
		cfg.set(name + ".yaw", loc.getYaw());
		cfg.set(name + ".pitch", loc.getPitch());
		saveCfg();
		if (!file.exists()) {
			try {
				file.mkdir();
			} catch (Exception ex) {
			}
		}
	}

	public static Location getLocation(String name) {
		World world = Bukkit.getWorld(cfg.getString(name + ".world"));
		// Missing coordinates read as 0.0, since getDouble returns 0 for absent keys.
		double x = cfg.getDouble(name + ".x");
		double y = cfg.getDouble(name + ".y");
		double z = cfg.getDouble(name + ".z");
		Location loc = new Location(world, x, y, z);
		// Yaw and pitch are floats in Location, so the stored values are read as doubles and
		// narrowed back.
		loc.setYaw((float) cfg.getDouble(name + ".yaw"));
		loc.setPitch((float) cfg.getDouble(name + ".pitch"));
		return loc;
	}

	// Teleport locations ------------------------------------

	private static File teleportFile = new File("plugins/Lobby/Locations/teleport_loc.yml");
	private static FileConfiguration teleportCfg = YamlConfiguration.loadConfiguration(teleportFile);

	public static void saveTeleportCfg() {
		try {
			teleportCfg.save(teleportFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void setTeleportLocation(String name, Location loc) {
		teleportCfg.set(name + ".world", loc.getWorld().getName());
		teleportCfg.set(name + ".x", loc.getX());
		teleportCfg.set(name + ".y", loc.getY());
		teleportCfg.set(name + ".z", loc.getZ());
		teleportCfg.set(name + ".yaw", loc.getYaw());
		teleportCfg.set(name + ".pitch", loc.getPitch());
		saveTeleportCfg();
		if (teleportFile.exists()) {
			try {
				teleportFile.mkdir();
			} catch (Exception ex) {
			}
		}
	}

	public static Location getTeleportLocation(String name) {
		World world = Bukkit.getWorld(teleportCfg.getString(name + ".world"));
		double x = teleportCfg.getDouble(name + ".x");
		double y = teleportCfg.getDouble(name + ".y");
		double z = teleportCfg.getDouble(name + ".z");
		Location loc = new Location(world, x, y, z);
		loc.setYaw((float) teleportCfg.getDouble(name + ".yaw"));
		loc.setPitch((float) teleportCfg.getDouble(name + ".pitch"));
		return loc;
	}
}
