/*
 * Plays the water drip effect wherever a player wearing the Boots.WaterBoots pair moves.
 */
package ch.landemex.lobby.boots;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Effect;

public class boot_water extends bootEffect
{
	public boot_water(lobby plugin)
	{
		super(plugin, "Boots.WaterBoots", Effect.WATERDRIP);
	}
}
