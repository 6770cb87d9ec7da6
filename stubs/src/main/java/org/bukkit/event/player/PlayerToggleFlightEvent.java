// Stand-in for the Bukkit 1.8 API (not the real one).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerToggleFlightEvent extends PlayerEvent implements Cancellable {
	private final boolean flying;
	private boolean cancel;

	public PlayerToggleFlightEvent(Player who, boolean flying) {
		super(who);
		this.flying = flying;
	}

	public boolean isFlying() { return flying; }
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
