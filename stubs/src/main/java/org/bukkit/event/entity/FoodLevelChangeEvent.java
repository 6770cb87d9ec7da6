// Stand-in for the Bukkit 1.8 API (not the real one).
package org.bukkit.event.entity;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, lacks setFoodLevel and getEntity.
 */
public class FoodLevelChangeEvent extends Event implements Cancellable {
	private final int level;
	private boolean cancel;

	public FoodLevelChangeEvent(int level) {
		this.level = level;
	}

	public int getFoodLevel() { return level; }
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
