// Stand-in for the Bukkit 1.8 API (not the real one): the materials the plug-in and its navigator
// defaults use, with their 1.8 ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), ENDER_CHEST(130), GOLD_PLATE(147), REDSTONE_BLOCK(152),
	BARRIER(166), DIAMOND(264), STONE_SWORD(272), STICK(280), LEATHER_BOOTS(301), DIAMOND_HELMET(310),
	DIAMOND_BOOTS(313), GOLD_BOOTS(317), COMPASS(345), GLOWSTONE_DUST(348), BED(355), MAGMA_CREAM(378);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material with this id, or null. */
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
