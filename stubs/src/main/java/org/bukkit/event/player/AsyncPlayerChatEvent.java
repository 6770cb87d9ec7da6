// Stand-in for the Bukkit 1.8 API (not the real one).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Message is fixed; Bukkit's has setMessage and setFormat.
 */
public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {
	private final String message;
	private boolean cancel;

	public AsyncPlayerChatEvent(Player who, String message) {
		super(who);
		this.message = message;
	}

	public String getMessage() { return message; }
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
