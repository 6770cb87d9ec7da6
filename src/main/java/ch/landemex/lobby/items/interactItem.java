package ch.landemex.lobby.items;

import ch.landemex.lobby.filemanager.FileManager;
import ch.landemex.lobby.main.lobby;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class interactItem implements Listener {
	
	/**
	 * Players who have hidden everyone else with the PlayerHide item.
	 */
	public static ArrayList<Player> hidden = new ArrayList<Player>();
	
	private lobby plugin;

	public interactItem(lobby plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * Right clicks with one of the three join items open its menu or toggle player visibility. The
	 * names are translated as at join, so any item renamed to match acts the same.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		final ItemStack item = e.getItem();
		// hasItemMeta keeps plain stacks out of the name lookup.
		if (item == null || !item.hasItemMeta()) {
			return;
		}
		final Player p = e.getPlayer();
		final String name = item.getItemMeta().getDisplayName();
		
		if (ChatColor.translateAlternateColorCodes('&', FileManager.getNavFileConfiguration().getString("Navigator.Name")).equals(name)) {
			e.setCancelled(true);
			p.openInventory(plugin.nav);
		}
		if (ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.Items.Gadgets.Name")).equals(name)) {
			e.setCancelled(true);
			p.openInventory(lobby.gadgets);
		}
		if (ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.Items.PlayerHide.Name")).equals(name)) {
			e.setCancelled(true);
			// Membership in hidden is the toggle state.
			if (!hidden.contains(p)) {
				for (Player other : Bukkit.getOnlinePlayers()) {
					if (other != p) {
						p.hidePlayer(other);
					}
				}
				hidden.add(p);
				p.sendMessage(plugin.prefix + "§cAlle Spieler sind nun versteckt!");
			} else {
				for (Player other : Bukkit.getOnlinePlayers()) {
					if (other != p) {
						p.showPlayer(other);
					}
				}
				hidden.remove(p);
				p.sendMessage(plugin.prefix + "§aAlle Spieler sind nun sichtbar!");
			}
		}
	}
}
