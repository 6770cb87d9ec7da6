/*
 * Plays the flame effect wherever a player wearing the Boots.FireBoots pair moves.
 */
package ch.landemex.lobby.boots;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Effect;

public class boot_fire extends bootEffect
{
	public boot_fire(lobby plugin)
	{
		super(plugin, "Boots.FireBoots", Effect.FLAME);
	}
}
