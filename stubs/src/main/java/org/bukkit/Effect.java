// Stand-in for the Bukkit 1.8 API (not the real one): the visual effects the plug-in plays.
package org.bukkit;

public enum Effect {
	CLOUD, ENDER_SIGNAL, EXPLOSION, FIREWORKS_SPARK, FLAME, HAPPY_VILLAGER, HEART, NOTE, PORTAL, WATERDRIP
}
