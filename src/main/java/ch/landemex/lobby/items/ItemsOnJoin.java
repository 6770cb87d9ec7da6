/*
 * Gives each joining player a fixed set of items. The inventory is wiped and the game mode set to
 * survival, then a compass, an ender chest and glowstone dust, each named from configuration, are
 * put in configured slots. Constructing the listener also registers it.
 */
package ch.landemex.lobby.items;

import ch.landemex.lobby.filemanager.FileManager;
import ch.landemex.lobby.main.lobby;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemsOnJoin implements Listener {

	private lobby plugin;

	/**
	 * Registration happens here, so creating one instance is enough to enable the listener; a
	 * second instance would handle each join twice.
	 */
	public ItemsOnJoin(lobby plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Clearing first removes anything the player still carries, so after the join only these
		// three items remain.
		p.getInventory().clear();
		p.setGameMode(GameMode.SURVIVAL);

		ItemStack Compass = new ItemStack(Material.COMPASS);
		ItemMeta CompassMeta = Compass.getItemMeta();
		// The compass name comes from the navigator file and the other two names from the main
		// config; noDrop and noMove read the same keys to recognise these items.
		CompassMeta.setDisplayName(
				ChatColor.translateAlternateColorCodes('&', FileManager.getNavFileConfiguration().getString("Navigator.Name")));
		Compass.setItemMeta(CompassMeta);

		ItemStack Gadgets = new ItemStack(Material.ENDER_CHEST);
		ItemMeta Gadgetsmeta = Gadgets.getItemMeta();
		Gadgetsmeta.setDisplayName(
				ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.Items.Gadgets.Name")));
		Gadgets.setItemMeta(Gadgetsmeta);
		
		ItemStack dust = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta dustmeta = dust.getItemMeta();
		dustmeta.setDisplayName(
				ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.Items.PlayerHide.Name")));
		dust.setItemMeta(dustmeta);

		// A later write overwrites an earlier one on a shared slot; for example, Gadgets and
		// PlayerHide both at slot 4 leaves the dust there.
		p.getInventory().setItem(FileManager.getNavFileConfiguration().getInt("Navigator.ItemSlot"), Compass);
		p.getInventory().setItem(plugin.getConfig().getInt("Config.Items.Gadgets.ItemSlot"), Gadgets);
		p.getInventory().setItem(plugin.getConfig().getInt("Config.Items.PlayerHide.ItemSlot"), dust);
	}
}
