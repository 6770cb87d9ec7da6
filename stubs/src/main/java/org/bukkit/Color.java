// Stand-in for the Bukkit 1.8 API (not the real one): an RGB colour.
package org.bukkit;

public final class Color {
	public static final Color BLUE = new Color("BLUE", 0x0000FF), GRAY = new Color("GRAY", 0x808080),
			LIME = new Color("LIME", 0x00FF00), NAVY = new Color("NAVY", 0x000080), OLIVE = new Color("OLIVE", 0x808000),
			ORANGE = new Color("ORANGE", 0xFFA500), PURPLE = new Color("PURPLE", 0x800080), RED = new Color("RED", 0xFF0000),
			YELLOW = new Color("YELLOW", 0xFFFF00);
	private final String name;
	private final int rgb;

	private Color(String name, int rgb) {
		this.name = name;
		this.rgb = rgb;
	}

	public int asRGB() {
		return rgb;
	}

	@Override
	public String toString() {
		return name;
	}
}
