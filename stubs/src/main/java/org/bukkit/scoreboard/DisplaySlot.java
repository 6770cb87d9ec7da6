// Stand-in for the Bukkit 1.8 API (not the real one).
package org.bukkit.scoreboard;

public enum DisplaySlot {
	BELOW_NAME, PLAYER_LIST, SIDEBAR
}
