// Stand-in for the Bukkit 1.8 API (not the real one): whatever owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
