/*
 * The static lobby.build list is read on every event, so a /build toggle takes effect on the
 * player's very next break or place.
 */
package ch.landemex.lobby.listener;

import ch.landemex.lobby.main.lobby;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Only players in lobby.build, the list that /build toggles, may break or place blocks.
 */
public class LISTENER_build implements Listener {
	private lobby plugin;
	
	public LISTENER_build(lobby instance) {
		this.plugin = instance;
		// Registering here means a single construction activates both handlers.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if (!lobby.build.contains(p)) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (!lobby.build.contains(p)) {
			e.setCancelled(true);
		}
	}

}
