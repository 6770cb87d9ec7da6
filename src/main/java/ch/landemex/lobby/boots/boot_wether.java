/*
 * Plays the happy villager effect wherever a player wearing the Boots.WetherBoots pair moves.
 */
package ch.landemex.lobby.boots;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Effect;

public class boot_wether extends bootEffect
{
	public boot_wether(lobby plugin)
	{
		super(plugin, "Boots.WetherBoots", Effect.HAPPY_VILLAGER);
	}
}
