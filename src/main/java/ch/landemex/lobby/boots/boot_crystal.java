/*
 * Plays firework sparks wherever a player wearing the Boots.CrystalBoots pair moves.
 */
package ch.landemex.lobby.boots;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Effect;

public class boot_crystal extends bootEffect
{
	public boot_crystal(lobby plugin)
	{
		super(plugin, "Boots.CrystalBoots", Effect.FIREWORKS_SPARK);
	}
}
