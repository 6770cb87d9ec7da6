/*
 * Fills the shared navigator inventory with seven configurable entries read from the navigator
 * file. Each entry ItemN gives a numeric item id, a name with & colour codes and a slot. The
 * method builds all seven stacks first, then places them. noMove compares clicks against these
 * same name strings, so renaming an entry in the file changes both its label and which click
 * action fires. It must run after the navigator configuration and the nav inventory exist.
 */
package ch.landemex.lobby.items;

import ch.landemex.lobby.filemanager.FileManager;
import ch.landemex.lobby.main.lobby;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FunctionCompassLoad {
	
	/**
	 * Items are placed in number order, so if two entries share a slot the higher-numbered one
	 * wins; for example, Item2 and Item5 both at slot 11 leaves Item5 in that slot.
	 */
	public static void loadInventoryNav(){
		// The item type comes from the numeric-id ItemStack constructor, so itemID must be an id
		// the server still maps to a material.
		final ItemStack item1 = new ItemStack(FileManager.getNavFileConfiguration().getInt("Item1.itemID"));
		ItemMeta item1meta = item1.getItemMeta();
		// Translating & into section-sign codes gives the exact string that noMove later compares
		// a clicked item's display name against.
		item1meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getNavFileConfiguration().getString("Item1.Name")));
		item1.setItemMeta(item1meta);
		
		final ItemStack item2 = new ItemStack(FileManager.getNavFileConfiguration().getInt("Item2.itemID"));
		ItemMeta item2meta = item2.getItemMeta();
		item2meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getNavFileConfiguration().getString("Item2.Name")));
		item2.setItemMeta(item2meta);
		
		final ItemStack item3 = new ItemStack(FileManager.getNavFileConfiguration().getInt("Item3.itemID"));
		ItemMeta item3meta = item3.getItemMeta();
		item3meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getNavFileConfiguration().getString("Item3.Name")));
		item3.setItemMeta(item3meta);
		
		final ItemStack item4 = new ItemStack(FileManager.getNavFileConfiguration().getInt("Item4.itemID"));
		ItemMeta item4meta = item4.getItemMeta();
		item4meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getNavFileConfiguration().getString("Item4.Name")));
		item4.setItemMeta(item4meta);
		
		final ItemStack item5 = new ItemStack(FileManager.getNavFileConfiguration().getInt("Item5.itemID"));
		ItemMeta item5meta = item5.getItemMeta();
		item5meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getNavFileConfiguration().getString("Item5.Name")));
		item5.setItemMeta(item5meta);
		
		final ItemStack item6 = new ItemStack(FileManager.getNavFileConfiguration().getInt("Item6.itemID"));
		ItemMeta item6meta = item6.getItemMeta();
		item6meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getNavFileConfiguration().getString("Item6.Name")));
		item6.setItemMeta(item6meta);
		
		final ItemStack item7 = new ItemStack(FileManager.getNavFileConfiguration().getInt("Item7.itemID"));
		ItemMeta item7meta = item7.getItemMeta();
		item7meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getNavFileConfiguration().getString("Item7.Name")));
		item7.setItemMeta(item7meta);
		
		// Each ItemSlot value indexes into nav and must lie within that inventory's size.
		lobby.instance.nav.setItem(FileManager.getNavFileConfiguration().getInt("Item1.ItemSlot"), item1);
		lobby.instance.nav.setItem(FileManager.getNavFileConfiguration().getInt("Item2.ItemSlot"), item2);
		lobby.instance.nav.setItem(FileManager.getNavFileConfiguration().getInt("Item3.ItemSlot"), item3);
		lobby.instance.nav.setItem(FileManager.getNavFileConfiguration().getInt("Item4.ItemSlot"), item4);
		lobby.instance.nav.setItem(FileManager.getNavFileConfiguration().getInt("Item5.ItemSlot"), item5);
		lobby.instance.nav.setItem(FileManager.getNavFileConfiguration().getInt("Item6.ItemSlot"), item6);
		lobby.instance.nav.setItem(FileManager.getNavFileConfiguration().getInt("Item7.ItemSlot"), item7);
		
	}

}
