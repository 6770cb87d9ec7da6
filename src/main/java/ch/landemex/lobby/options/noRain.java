package ch.landemex.lobby.options;

import ch.landemex.lobby.main.lobby;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

/**
 * Stops rain from starting. A change back to clear weather is let through.
 */
public class noRain implements Listener
{
	private lobby plugin;
	
	public noRain(lobby plugin)
	{
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onWeatherChange(WeatherChangeEvent e)
	{
		// true means the world is about to start raining.
		if(e.toWeatherState() == true)
		{
			e.setCancelled(true);
		}
	}
}
