// Stand-in for the Bukkit 1.8 API (not the real one).
package org.bukkit.event.weather;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Lacks Bukkit's getWorld: no world is carried.
 */
public class WeatherChangeEvent extends Event implements Cancellable {
	private final boolean to;
	private boolean cancel;

	public WeatherChangeEvent(boolean to) {
		this.to = to;
	}

	public boolean toWeatherState() { return to; }
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
