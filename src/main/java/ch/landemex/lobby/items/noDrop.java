/*
 * Stops players from dropping the join items by cancelling any drop whose display name matches the
 * navigator, gadgets or player-hide name from configuration. Matching is by name only, so any item
 * carrying one of those names is kept.
 */
package ch.landemex.lobby.items;

import ch.landemex.lobby.filemanager.FileManager;
import ch.landemex.lobby.main.lobby;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;

public class noDrop implements Listener{
	
	private lobby plugin;

	public noDrop(lobby plugin) {
	this.plugin = plugin;
	plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		final ItemStack item = e.getItemDrop().getItemStack();
		// The three checks are independent, so a second cancel is harmless, and an item without
		// meta is never blocked.
		if (item.hasItemMeta() && item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', FileManager.getNavFileConfiguration().getString("Navigator.Name")))) {
			e.setCancelled(true);
		}
		if (item.hasItemMeta() && item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.Items.Gadgets.Name")))) {
			e.setCancelled(true);
		}
		if (item.hasItemMeta() && item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.Items.PlayerHide.Name")))) {
			e.setCancelled(true);
		}

	}
}
