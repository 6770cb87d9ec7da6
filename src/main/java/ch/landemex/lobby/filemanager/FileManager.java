/*
 * Manages three YAML files for the lobby plugin: messages, boot names and navigator items. Each
 * file has the same trio of helpers: one resolves its File, one parses it freshly from disk on
 * every call, and one seeds default keys and saves. The seeding methods must run before values are
 * read, because readMessages pulls strings straight into fields on lobby.instance and needs the
 * keys present. Nothing is cached here, so edits to a file take effect the next time a loader is
 * called.
 */
package ch.landemex.lobby.filemanager;

import ch.landemex.lobby.main.lobby;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	/**
	 * MESSAGES FILE
	 */
	public static File getMessageFile(){
		// The path is relative, so it resolves against the server's working directory.
		return new File("plugins/Lobby/Messages", "messages_de.yml");
	}
	
	public static FileConfiguration getMessageFileConfiguration(){
		// Parses the file each time it is called; callers get a new object, and changes to it stay
		// in memory until saved.
		return YamlConfiguration.loadConfiguration(getMessageFile());
	}
	
	public static void setDefaultMessage(){
		FileConfiguration cfg = getMessageFileConfiguration();
		// With copyDefaults set, saving writes each default only under keys the file lacks, so
		// values already edited by an owner are kept and new keys are added.
		cfg.options().copyDefaults(true);
		cfg.addDefault("Messages.prefix", "&8[&9Lobby&8]");
		cfg.addDefault("Messages.noPermissions", "&cDu hast keine Rechte auf diesen Command!");
		cfg.addDefault("Messages.spawnTeleport", "&aDu wurdest erfolgreich zum &eSpawn &ateleportiert!");
		cfg.addDefault("Messages.noSpawn", "&cDer Spawn wurde noch nicht gesetzt!");
		cfg.addDefault("Messages.unknownCommand", "&cDieser Befehl existiert nicht! &4[%command%]");
		try {
			cfg.save(getMessageFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void readMessages(){
		FileConfiguration cfg = getMessageFileConfiguration();
		// The space and §f are appended after the configured text, so the default &8[&9Lobby&8]
		// becomes §8[§9Lobby§8] §f and any message after the prefix starts in white.
		lobby.instance.prefix = ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.prefix") + " §f");
		lobby.instance.noPerms = ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.noPermissions"));
	}
	
	
	
	/**
	 * BOOTS FILE
	 */
	
	public static File getBootsFile(){
		return new File("plugins/Lobby/Options", "boots.yml");
	}
	
	public static FileConfiguration getBootsFileConfiguration(){
		return YamlConfiguration.loadConfiguration(getBootsFile());
	}
	
	public static void setDefaultBoots(){
		FileConfiguration cfg = getBootsFileConfiguration();
		cfg.options().copyDefaults(true);
		// Boots.createInventory names the menu items from these keys, and BootsManager and the
		// boot effects compare clicked and worn boots against the same names.
		cfg.addDefault("Boots.CloudBoots", "&bCloudBoots");
		cfg.addDefault("Boots.CrystalBoots", "&3CrystalBoots");
		cfg.addDefault("Boots.EnderBoots", "&5EnderBoots");
		cfg.addDefault("Boots.ExplosionBoots", "&8ExplosionBoots");
		cfg.addDefault("Boots.FireBoots", "&6FireBoots");
		cfg.addDefault("Boots.LoveBoots", "&4LoveBoots");
		cfg.addDefault("Boots.NoteBoots", "&bN&2o&3t&4e&5B&6o&ao&et&9s");
		cfg.addDefault("Boots.WaterBoots", "&1WaterBoots");
		cfg.addDefault("Boots.WetherBoots", "&aWetherBoots");
		try {
			cfg.save(getBootsFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void readBoots(){
		getBootsFileConfiguration();
	}
	
	/**
	 * Navigator File
	 */
	public static File getNavFile(){
		return new File("plugins/Lobby", "navigator.yml");
	}
	public static FileConfiguration getNavFileConfiguration(){
		return YamlConfiguration.loadConfiguration(getNavFile());
	}
	/**
	 * Uses the same load, add defaults, save sequence as the other seeding methods, so rerunning
	 * it leaves existing entries untouched.
	 */
	public static void setDefaultNav(){
		FileConfiguration cfg = getNavFileConfiguration();
		cfg.options().copyDefaults(true);
		// Navigator.ItemSlot places the navigator item itself, while each ItemN block below holds
		// a name, a numeric item ID, a menu slot, a UseCommand flag and a Command string.
		cfg.addDefault("Navigator.Name", "&e&lNavigator"); 
		cfg.addDefault("Navigator.ItemSlot", 4);
		// The seven default items use slots 2, 6, 9, 13, 17, 20 and 24, so no two defaults share a
		// slot.
		cfg.addDefault("Item1.Name", "&eSet Name in the Navigator.yml"); 
		cfg.addDefault("Item1.itemID", 272); //stone_sword id:272
		cfg.addDefault("Item1.ItemSlot", 2);
		cfg.addDefault("Item1.UseCommand", false);
		cfg.addDefault("Item1.Command", "say Chanche this in the Navigator.yml");
		cfg.addDefault("Item2.Name", "&6Set Name in the Navigator.yml"); 
		cfg.addDefault("Item2.itemID", 313); //diamond_boots
		cfg.addDefault("Item2.ItemSlot", 6);
		cfg.addDefault("Item2.UseCommand", false);
		cfg.addDefault("Item2.Command", "say Chanche this in the Navigator.yml");
		cfg.addDefault("Item3.Name", "&4Set Name in the Navigator.yml"); 
		cfg.addDefault("Item3.itemID", 280); //stick
		cfg.addDefault("Item3.ItemSlot", 9);
		cfg.addDefault("Item3.UseCommand", false);
		cfg.addDefault("Item3.Command", "say Chanche this in the Navigator.yml");
		cfg.addDefault("Item4.Name", "&3Set Name in the Navigator.yml"); 
		cfg.addDefault("Item4.itemID", 378); //magma_cream
		cfg.addDefault("Item4.ItemSlot", 13);
		cfg.addDefault("Item4.UseCommand", false);
		cfg.addDefault("Item4.Command", "say Chanche this in the Navigator.yml");
		cfg.addDefault("Item5.Name", "&7Set Name in the Navigator.yml"); 
		cfg.addDefault("Item5.itemID", 264); //diamond
		cfg.addDefault("Item5.ItemSlot", 17);
		cfg.addDefault("Item5.UseCommand", false);
		cfg.addDefault("Item5.Command", "say Chanche this in the Navigator.yml");
		cfg.addDefault("Item6.Name", "&2Set Name in the Navigator.yml"); 
		cfg.addDefault("Item6.itemID", 355); //bed
		cfg.addDefault("Item6.ItemSlot", 20);
		cfg.addDefault("Item6.UseCommand", false);
		cfg.addDefault("Item6.Command", "say Chanche this in the Navigator.yml");
		cfg.addDefault("Item7.Name", "&aSet Name in the Navigator.yml"); 
		cfg.addDefault("Item7.itemID", 310); //diamond_helmet
		cfg.addDefault("Item7.ItemSlot", 24);
		cfg.addDefault("Item7.UseCommand", false);
		cfg.addDefault("Item7.Command", "say Chanche this in the Navigator.yml");
		try {
			cfg.save(getNavFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void readNav(){
		getNavFileConfiguration();
	}
}
