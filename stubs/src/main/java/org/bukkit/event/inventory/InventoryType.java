// Stand-in for the Bukkit 1.8 API (not the real one).
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27), HOPPER(5), PLAYER(36);

	private final int size;

	InventoryType(int size) {
		this.size = size;
	}

	public int getDefaultSize() {
		return size;
	}
}
