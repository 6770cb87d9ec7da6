/*
 * Handles clicks in the boots menu. On every inventory click it builds nine dyed leather boots,
 * named from the boots file, and a barrier item. Then, for an inventory titled "§5Boots", it
 * compares the clicked item's display name with each of these names in turn. On a match the click
 * is cancelled. If the player has the matching permission, the boots are equipped, or the boots
 * slot is cleared for the barrier, and the inventory is closed. Otherwise the plugin's prefix and
 * no-permission text are sent. Each name is checked in its own block, so one click can pass
 * through all ten checks.
 */
package ch.landemex.lobby.zusatz;

import ch.landemex.lobby.filemanager.FileManager;
import ch.landemex.lobby.main.lobby;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class BootsManager implements Listener 
{
	private lobby plugin;	
	
	public BootsManager(lobby plugin) 
	{
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		// The cast assumes that the clicker is a Player.
		Player p = (Player) e.getWhoClicked();
		
		// All items are rebuilt on every click, before the menu title is checked, so each setBoots
		// call below receives a newly built stack.
		ItemStack love = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta lovemeta = (LeatherArmorMeta) love.getItemMeta();	
		lovemeta.setColor(Color.RED);
		// The name is the configured text with its '&' codes translated. The match checks below
		// apply the same translation, so a menu item is recognised only if its display name equals
		// this translated string exactly.
		lovemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.LoveBoots")));
		love.setItemMeta(lovemeta);
		
		ItemStack wether = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta wethermeta = (LeatherArmorMeta) wether.getItemMeta();	
		wethermeta.setColor(Color.LIME);
		wethermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.WetherBoots")));
		wether.setItemMeta(wethermeta);
		
		// The barrier's name is a fixed literal rather than a config value, and the removal check
		// below compares against this identical string.
		ItemStack clear = new ItemStack(Material.BARRIER);
        ItemMeta clearmeta = clear.getItemMeta();
        clearmeta.setDisplayName("§4Boots Etfernen");
        clear.setItemMeta(clearmeta);
        
        ItemStack fire = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta firemeta = (LeatherArmorMeta) fire.getItemMeta();	
		firemeta.setColor(Color.ORANGE);
		firemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.FireBoots")));
		fire.setItemMeta(firemeta);
		
		ItemStack ender = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta endermeta = (LeatherArmorMeta) ender.getItemMeta();	
		endermeta.setColor(Color.PURPLE);
		endermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.EnderBoots")));
		ender.setItemMeta(endermeta);
		
		ItemStack explosion = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta explosionmeta = (LeatherArmorMeta) explosion.getItemMeta();	
		explosionmeta.setColor(Color.GRAY);
		explosionmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.ExplosionBoots")));
		explosion.setItemMeta(explosionmeta);
		
		ItemStack note = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta notemeta = (LeatherArmorMeta) note.getItemMeta();	
		notemeta.setColor(Color.YELLOW);
		notemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.NoteBoots")));
		note.setItemMeta(notemeta);
		
		ItemStack water = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta watermeta = (LeatherArmorMeta) water.getItemMeta();	
		watermeta.setColor(Color.BLUE);
		watermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.WaterBoots")));
		water.setItemMeta(watermeta);
		
		ItemStack cloud = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta cloudmeta = (LeatherArmorMeta) cloud.getItemMeta();	
		cloudmeta.setColor(Color.NAVY);
		cloudmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.CloudBoots")));
		cloud.setItemMeta(cloudmeta);
		
		ItemStack crystal = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta crystalmeta = (LeatherArmorMeta) crystal.getItemMeta();	
		crystalmeta.setColor(Color.OLIVE);
		crystalmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.CrystalBoots")));
		crystal.setItemMeta(crystalmeta);
		
		// The title comparison ignores case but keeps the formatting code, so only a title with
		// exactly this code and word qualifies.
		if(e.getInventory().getName().equalsIgnoreCase("§5Boots"))
		{
			// A clicked slot with no item, no meta or no display name throws inside the try. The
			// exception is ignored, the click stays uncancelled and the next block still runs.
			try
			{
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.LoveBoots"))))
				{
					// The click is cancelled before the permission check, so a player without
					// permission still cannot take the item out of the menu.
					e.setCancelled(true);
					if(p.hasPermission("lobby.boots.love"))
					{
						// setBoots overwrites whatever is in the boots slot, and closing the
						// inventory ends the menu interaction.
						p.getInventory().setBoots(love);
				        p.closeInventory();
					} else p.sendMessage(plugin.prefix + plugin.noPerms);
				}
			} catch(Exception e1){}
		}
		if(e.getInventory().getName().equalsIgnoreCase("§5Boots"))
		{
			try
			{
				// This compares against the same literal given to the barrier item above.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§4Boots Etfernen"))
				{
					e.setCancelled(true);
					// Removal needs only the general boots permission, not a per-item one.
					if(p.hasPermission("lobby.boots"))
					{
						// Passing null empties the boots slot.
						p.getInventory().setBoots(null);
				        p.closeInventory();
					} else p.sendMessage(plugin.prefix + plugin.noPerms);
				}
			} catch(Exception e1){}
		}
		if(e.getInventory().getName().equalsIgnoreCase("§5Boots"))
		{
			try
			{
				// The same pattern applies to each remaining pair. If two configured names are
				// identical, every matching block runs, and the last one's boots are left
				// equipped.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.WetherBoots"))))
				{
					e.setCancelled(true);
					if(p.hasPermission("lobby.boots.wether"))
					{
						p.getInventory().setBoots(wether);
				        p.closeInventory();
					} else p.sendMessage(plugin.prefix + plugin.noPerms);
				}
			} catch(Exception e1){}
		}
		if(e.getInventory().getName().equalsIgnoreCase("§5Boots"))
		{
			try
			{
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.FireBoots"))))
				{
					// Cancelling here blocks the move for all players, whether or not they hold
					// the fire permission.
					e.setCancelled(true);
					if(p.hasPermission("lobby.boots.fire"))
					{
						p.getInventory().setBoots(fire);
				        p.closeInventory();
					} else p.sendMessage(plugin.prefix + plugin.noPerms);
				}
			} catch(Exception e1){}
		}
		if(e.getInventory().getName().equalsIgnoreCase("§5Boots"))
		{
			try
			{
				// The name is read and translated again here, so this check matches the ender
				// boots built above only while the config value is unchanged between the two
				// reads.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.EnderBoots"))))
				{
					e.setCancelled(true);
					if(p.hasPermission("lobby.boots.ender"))
					{
						p.getInventory().setBoots(ender);
				        p.closeInventory();
					} else p.sendMessage(plugin.prefix + plugin.noPerms);
				}
			} catch(Exception e1){}
		}
		if(e.getInventory().getName().equalsIgnoreCase("§5Boots"))
		{
			try
			{
				// A menu item named to match the explosion boots triggers only this block unless
				// another configured name repeats it.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.ExplosionBoots"))))
				{
					e.setCancelled(true);
					if(p.hasPermission("lobby.boots.explosion"))
					{
						p.getInventory().setBoots(explosion);
				        p.closeInventory();
					} else p.sendMessage(plugin.prefix + plugin.noPerms);
				}
			} catch(Exception e1){}
		}
		if(e.getInventory().getName().equalsIgnoreCase("§5Boots"))
		{
			try
			{
				// Matching is exact and case-sensitive, unlike the title check.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.NoteBoots"))))
				{
					e.setCancelled(true);
					if(p.hasPermission("lobby.boots.note"))
					{
						p.getInventory().setBoots(note);
				        p.closeInventory();
					} else p.sendMessage(plugin.prefix + plugin.noPerms);
				}
			} catch(Exception e1){}
		}
		if(e.getInventory().getName().equalsIgnoreCase("§5Boots"))
		{
			try
			{
				// Without the water permission the player stays in the menu, because
				// closeInventory is called only on success.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.WaterBoots"))))
				{
					e.setCancelled(true);
					if(p.hasPermission("lobby.boots.water"))
					{
						p.getInventory().setBoots(water);
				        p.closeInventory();
					} else p.sendMessage(plugin.prefix + plugin.noPerms);
				}
			} catch(Exception e1){}
		}
		if(e.getInventory().getName().equalsIgnoreCase("§5Boots"))
		{
			try
			{
				// The cloud boots are dyed navy, which is separate from the blue of the water
				// boots; the two are told apart only by their display names.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.CloudBoots"))))
				{
					e.setCancelled(true);
					if(p.hasPermission("lobby.boots.cloud"))
					{
						p.getInventory().setBoots(cloud);
				        p.closeInventory();
					} else p.sendMessage(plugin.prefix + plugin.noPerms);
				}
			} catch(Exception e1){}
		}
		if(e.getInventory().getName().equalsIgnoreCase("§5Boots"))
		{
			try
			{
				// This is the last check, so when names repeat it decides which boots end up
				// equipped.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', FileManager.getBootsFileConfiguration().getString("Boots.CrystalBoots"))))
				{
					e.setCancelled(true);
					if(p.hasPermission("lobby.boots.crystal"))
					{
						p.getInventory().setBoots(crystal);
				        p.closeInventory();
					} else p.sendMessage(plugin.prefix + plugin.noPerms);
				}
			} catch(Exception e1){}
		}
		
		
	}
}
