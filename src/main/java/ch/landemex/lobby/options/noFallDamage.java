package ch.landemex.lobby.options;

import ch.landemex.lobby.main.lobby;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

/**
 * Players take no fall damage. Other damage, and fall damage to other entities, is left alone.
 */
public class noFallDamage implements Listener
{
	private lobby plugin;
	
	public noFallDamage(lobby plugin)
	{
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e)
	{
		if(e.getEntity() instanceof Player && e.getCause() == DamageCause.FALL)
		{
			e.setCancelled(true);
		}
	}
}
