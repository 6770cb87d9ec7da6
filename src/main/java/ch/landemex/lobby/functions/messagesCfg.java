/*
 * Loads plugins/Lobby/messages.yml once into a static configuration at class load; saveCfg writes
 * it back, printing any I/O error rather than throwing it.
 */
package ch.landemex.lobby.functions;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class messagesCfg {

	private static File file = new File("plugins/Lobby/messages.yml");
	private static FileConfiguration messages = YamlConfiguration.loadConfiguration(file);
	
	public static void saveCfg(){
		try {
			messages.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
