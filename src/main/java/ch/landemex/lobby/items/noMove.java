/*
 * Handles every inventory click. A click on a join item or a navigator entry is cancelled and
 * closes the open inventory, and a navigator entry then runs its action. Items are recognised by
 * display name against names from the navigator file and the main config. Each entry ItemN either
 * runs a configured command or, when flag Data-0N is true, teleports to a stored location;
 * otherwise the player is told the position is unset. All checks run in sequence with no early
 * return, so one click can match several.
 */
package ch.landemex.lobby.items;

import ch.landemex.lobby.filemanager.FileManager;
import ch.landemex.lobby.functions.Boots;
import ch.landemex.lobby.functions.SpawnLocation;
import ch.landemex.lobby.main.lobby;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class noMove implements Listener {

	private lobby plugin;

	public noMove(lobby plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void invMove(InventoryClickEvent e) {
		final Player p = (Player) e.getWhoClicked();
		// The catch drops every exception, so a click with no current item, or a failing lookup,
		// ends the handler silently.
		try {
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().getDisplayName()
					.equals(ChatColor.translateAlternateColorCodes('&',
							FileManager.getNavFileConfiguration().getString("Navigator.Name")))) {
				e.setCancelled(true);
				// Closing the inventory does not end the method; each later check still tests the
				// same clicked item.
				p.closeInventory();
			}
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().getDisplayName()
					.equals(ChatColor.translateAlternateColorCodes('&',
							plugin.getConfig().getString("Config.Items.Gadgets.Name")))) {
				e.setCancelled(true);
				p.closeInventory();
			}
			// Any item whose name starts with a colour code cannot be moved
			if (e.getCurrentItem().hasItemMeta()
					&& e.getCurrentItem().getItemMeta().getDisplayName().startsWith("§")) {
				// This check comes before the entry-specific ones and does not return, so a
				// coloured navigator entry is cancelled here and still reaches its own action
				// below.
				e.setCancelled(true);
				p.closeInventory();
			}
			// "§n§aBoots" begins with § and so already meets the previous check; this branch also
			// opens the boots inventory after closing the current one.
			if (e.getCurrentItem().hasItemMeta()
					&& e.getCurrentItem().getItemMeta().getDisplayName().equals("§n§aBoots")) {
				e.setCancelled(true);
				p.closeInventory();
				Boots.createInventory(p);

			}
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().getDisplayName()
					.equals(ChatColor.translateAlternateColorCodes('&',
							FileManager.getNavFileConfiguration().getString("Item1.Name")))) {
				e.setCancelled(true);
				p.closeInventory();
				// UseCommand takes precedence: when it is true the command runs even if a position
				// was stored, and only when it is false is Data-01 checked.
				if (FileManager.getNavFileConfiguration().getBoolean("Item1.UseCommand")) {
					p.performCommand(FileManager.getNavFileConfiguration().getString("Item1.Command"));
				} else if (plugin.getConfig().getBoolean("Data-01") == true) {
					// The location is looked up by the entry key "Item1", and Data-01 marks that a
					// position for it has been saved.
					Location loc = SpawnLocation.getTeleportLocation("Item1");
					p.teleport(loc);
				} else {
					// Without a command or a saved position, the player is told the position is
					// not set and is pointed to /set Item1.
					p.sendMessage(plugin.prefix + "§cDiese Position wurde noch nicht gesetzt!");
					p.sendMessage(plugin.prefix + "§eNutze §6/set Item1 §eum die Position zu setzt.");
				}
			}
			// Items 2 to 7 repeat the same pattern, each pairing ItemN with flag Data-0N; for
			// example, Item4 pairs with Data-04.
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().getDisplayName()
					.equals(ChatColor.translateAlternateColorCodes('&',
							FileManager.getNavFileConfiguration().getString("Item2.Name")))) {
				e.setCancelled(true);
				p.closeInventory();
				if (FileManager.getNavFileConfiguration().getBoolean("Item2.UseCommand")) {
					p.performCommand(FileManager.getNavFileConfiguration().getString("Item2.Command"));
				} else if (plugin.getConfig().getBoolean("Data-02") == true) {
					Location loc = SpawnLocation.getTeleportLocation("Item2");
					p.teleport(loc);
				} else {
					p.sendMessage(plugin.prefix + "§cDiese Position wurde noch nicht gesetzt!");
					p.sendMessage(plugin.prefix + "§eNutze §6/set Item2 §eum die Position zu setzt.");
				}
			}
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().getDisplayName()
					.equals(ChatColor.translateAlternateColorCodes('&',
							FileManager.getNavFileConfiguration().getString("Item3.Name")))) {
				e.setCancelled(true);
				p.closeInventory();
				if (FileManager.getNavFileConfiguration().getBoolean("Item3.UseCommand")) {
					p.performCommand(FileManager.getNavFileConfiguration().getString("Item3.Command"));
				} else if (plugin.getConfig().getBoolean("Data-03") == true) {
					Location loc = SpawnLocation.getTeleportLocation("Item3");
					p.teleport(loc);
				} else {
					p.sendMessage(plugin.prefix + "§cDiese Position wurde noch nicht gesetzt!");
					p.sendMessage(plugin.prefix + "§eNutze §6/set Item3 §eum die Position zu setzt.");
				}
			}
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().getDisplayName()
					.equals(ChatColor.translateAlternateColorCodes('&',
							FileManager.getNavFileConfiguration().getString("Item4.Name")))) {
				e.setCancelled(true);
				p.closeInventory();
				if (FileManager.getNavFileConfiguration().getBoolean("Item4.UseCommand")) {
					p.performCommand(FileManager.getNavFileConfiguration().getString("Item4.Command"));
				} else if (plugin.getConfig().getBoolean("Data-04") == true) {
					Location loc = SpawnLocation.getTeleportLocation("Item4");
					p.teleport(loc);
				} else {
					p.sendMessage(plugin.prefix + "§cDiese Position wurde noch nicht gesetzt!");
					p.sendMessage(plugin.prefix + "§eNutze §6/set Item4 §eum die Position zu setzt.");
				}
			}
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().getDisplayName()
					.equals(ChatColor.translateAlternateColorCodes('&',
							FileManager.getNavFileConfiguration().getString("Item5.Name")))) {
				e.setCancelled(true);
				p.closeInventory();
				if (FileManager.getNavFileConfiguration().getBoolean("Item5.UseCommand")) {
					p.performCommand(FileManager.getNavFileConfiguration().getString("Item5.Command"));
				} else if (plugin.getConfig().getBoolean("Data-05") == true) {
					Location loc = SpawnLocation.getTeleportLocation("Item5");
					p.teleport(loc);
				} else {
					p.sendMessage(plugin.prefix + "§cDiese Position wurde noch nicht gesetzt!");
					p.sendMessage(plugin.prefix + "§eNutze §6/set Item5 §eum die Position zu setzt.");
				}
			}
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().getDisplayName()
					.equals(ChatColor.translateAlternateColorCodes('&',
							FileManager.getNavFileConfiguration().getString("Item6.Name")))) {
				e.setCancelled(true);
				p.closeInventory();
				if (FileManager.getNavFileConfiguration().getBoolean("Item6.UseCommand")) {
					p.performCommand(FileManager.getNavFileConfiguration().getString("Item6.Command"));
				} else if (plugin.getConfig().getBoolean("Data-06") == true) {
					Location loc = SpawnLocation.getTeleportLocation("Item6");
					p.teleport(loc);
				} else {
					p.sendMessage(plugin.prefix + "§cDiese Position wurde noch nicht gesetzt!");
					p.sendMessage(plugin.prefix + "§eNutze §6/set Item6 §eum die Position zu setzt.");
				}
			}
			if (e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().getDisplayName()
					.equals(ChatColor.translateAlternateColorCodes('&',
							FileManager.getNavFileConfiguration().getString("Item7.Name")))) {
				e.setCancelled(true);
				p.closeInventory();
				if (FileManager.getNavFileConfiguration().getBoolean("Item7.UseCommand")) {
					// The configured string runs as a command issued by the player, without a
					// leading slash, so it is subject to that player's permissions.
					p.performCommand(FileManager.getNavFileConfiguration().getString("Item7.Command"));
				} else if (plugin.getConfig().getBoolean("Data-07") == true) {
					Location loc = SpawnLocation.getTeleportLocation("Item7");
					p.teleport(loc);
				} else {
					p.sendMessage(plugin.prefix + "§cDiese Position wurde noch nicht gesetzt!");
					p.sendMessage(plugin.prefix + "§eNutze §6/set Item7 §eum die Position zu setzt.");
				}
			}
		} catch (Exception ignored) {
		}
	}
}
