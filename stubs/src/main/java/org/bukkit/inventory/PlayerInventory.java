// Stand-in for the Bukkit 1.8 API (not the real one): 36 slots, the held slot and the boots.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private int held;
	private ItemStack boots;

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public ItemStack getBoots() { return boots; }
	public void setBoots(ItemStack boots) { this.boots = boots; }
	public int getHeldItemSlot() { return held; }
	public void setHeldItemSlot(int slot) { held = slot; }
	public ItemStack getItemInHand() { return getItem(held); }

	@Override
	public void clear() {
		super.clear();
		boots = null;
	}
}
