package ch.landemex.lobby.options;

import ch.landemex.lobby.main.lobby;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

/**
 * Keeps the food level from changing, so nobody gets hungry in the lobby.
 */
public class noHunger implements Listener
{
	private lobby plugin;
	
	public noHunger(lobby plugin)
	{
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onFoodChange(FoodLevelChangeEvent e)
	{
		e.setCancelled(true);
	}
}
