// Stand-in for the Bukkit 1.8 API (not the real one): a named colour of dyed leather.
package org.bukkit;

public final class Color {
	public static final Color BLUE = new Color("BLUE"), GRAY = new Color("GRAY"), LIME = new Color("LIME"), NAVY = new Color("NAVY"),
			OLIVE = new Color("OLIVE"), ORANGE = new Color("ORANGE"), PURPLE = new Color("PURPLE"), RED = new Color("RED"),
			YELLOW = new Color("YELLOW");
	private final String name;

	private Color(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
