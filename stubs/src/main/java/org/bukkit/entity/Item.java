// Stand-in for the Bukkit 1.8 API (not the real one): a dropped item.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item implements Entity {
	private final ItemStack stack;

	public Item(ItemStack stack) {
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}
}
