// Stand-in for the Bukkit 1.8 API (not the real one): a titled row of item slots.
package org.bukkit.inventory;

public class Inventory {
	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public String getName() { return title; }
	public String getTitle() { return title; }
	public int getSize() { return items.length; }

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear() {
		java.util.Arrays.fill(items, null);
	}

	/** The filled slots as "slot MATERIAL name", for the console. */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				b.append(b.length() == 0 ? "" : ", ").append(i).append(' ').append(items[i]);
			}
		}
		return b.toString();
	}
}
