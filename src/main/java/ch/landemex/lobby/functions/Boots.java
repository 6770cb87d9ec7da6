/*
 * Builds and opens a three-row boot selection menu for one player. The boot display names come
 * from boots.yml, read fresh through FileManager on every opening, so renamed boots appear without
 * a restart. Nine dyed leather boots fill the even slots of the top two rows, and a barrier item
 * for removing boots sits in the bottom row. The finished inventory is shown to the player, and no
 * state is kept.
 */
package ch.landemex.lobby.functions;

import ch.landemex.lobby.filemanager.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Boots {

	public static void createInventory(Player p) {
		// 27 slots make three rows of nine, which the slot numbers below rely on.
		Inventory inv = Bukkit.createInventory(null, 27, "§5Boots");
		FileConfiguration cfg = FileManager.getBootsFileConfiguration();
		
		
		// Love Boot		
		ItemStack love = new ItemStack(Material.LEATHER_BOOTS);
        // The cast holds because a LEATHER_BOOTS stack carries leather armor meta, which is what
        // allows setColor; the changes reach the item only through the setItemMeta call after it.
        LeatherArmorMeta lovemeta = (LeatherArmorMeta) love.getItemMeta();
        lovemeta.setColor(Color.RED);
        // The & codes in the configured name are turned into § colour codes; the NoteBoots
        // default, for instance, colours each letter differently.
        lovemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getString("Boots.LoveBoots")));
        love.setItemMeta(lovemeta);
        
        // Wether Boot
        ItemStack wether = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta wethermeta 	= (LeatherArmorMeta) wether.getItemMeta();
        
        wethermeta.setColor(Color.LIME);
        wethermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getString("Boots.WetherBoots")));
        wether.setItemMeta(wethermeta);
        
        // Fire Boot
        ItemStack fire = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta firemeta 	= (LeatherArmorMeta) fire.getItemMeta();
        
        firemeta.setColor(Color.ORANGE);
        firemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getString("Boots.FireBoots")));
        fire.setItemMeta(firemeta);
        
        // Clear Boot
        ItemStack clear = new ItemStack(Material.BARRIER);
        ItemMeta clearmeta 	= clear.getItemMeta();
        
        // Unlike the boots, this label is fixed in code rather than read from boots.yml.
        clearmeta.setDisplayName("§4Boots Etfernen");
        clear.setItemMeta(clearmeta);
        
        // Ender Boot
        ItemStack ender = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta endermeta 	= (LeatherArmorMeta) ender.getItemMeta();
        
        endermeta.setColor(Color.PURPLE);
        endermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getString("Boots.EnderBoots")));
        ender.setItemMeta(endermeta);
        
     // Explosion Boot
        ItemStack explosion = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta explosionmeta 	= (LeatherArmorMeta) explosion.getItemMeta();
        
        explosionmeta.setColor(Color.GRAY);
        explosionmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getString("Boots.ExplosionBoots")));
        explosion.setItemMeta(explosionmeta);
        
        // Note Boot
        ItemStack note = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta notemeta 	= (LeatherArmorMeta) note.getItemMeta();
        
        notemeta.setColor(Color.YELLOW);
        notemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getString("Boots.NoteBoots")));
        note.setItemMeta(notemeta);
        
        // Water Boot
        ItemStack water = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta watermeta 	= (LeatherArmorMeta) water.getItemMeta();
        
        watermeta.setColor(Color.BLUE);
        watermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getString("Boots.WaterBoots")));
        water.setItemMeta(watermeta);
        
     // Cloud Boot
        ItemStack cloud = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta cloudmeta 	= (LeatherArmorMeta) cloud.getItemMeta();
        
        cloudmeta.setColor(Color.NAVY);
        cloudmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getString("Boots.CloudBoots")));
        cloud.setItemMeta(cloudmeta);
        
     // Crystal Boot
        ItemStack crystal = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta crystalmeta 	= (LeatherArmorMeta) crystal.getItemMeta();
        
        crystalmeta.setColor(Color.OLIVE);
        crystalmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getString("Boots.CrystalBoots")));
        crystal.setItemMeta(crystalmeta);
        
        
		// Boots occupy slots 0, 2, 4, 6 and 8 in the top row and 10, 12, 14 and 16 in the second,
		// leaving gaps between items; the order here differs from the order the items are built
		// in.
		inv.setItem(0, love);
		inv.setItem(2, wether);
		inv.setItem(4, fire);
		inv.setItem(6, ender);
		inv.setItem(8, explosion);
		inv.setItem(10, note);
		inv.setItem(12, water);
		inv.setItem(14, cloud);
		inv.setItem(16, crystal);
		// Slot 22 is row 3, column 5, the centre of the bottom row, since 22 = 2 × 9 + 4.
		inv.setItem(22, clear);
		// The inventory has no holder and is created anew each time, so every opening shows a
		// fresh inventory.
		p.openInventory(inv);
	}
}
