// Stand-in for the Bukkit 1.8 API (not the real one).
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event implements Cancellable {
	private final HumanEntity entity;
	private int level;
	private boolean cancel;

	public FoodLevelChangeEvent(HumanEntity entity, int level) {
		this.entity = entity;
		this.level = level;
	}

	public HumanEntity getEntity() { return entity; }
	public int getFoodLevel() { return level; }
	public void setFoodLevel(int level) { this.level = level; }
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
