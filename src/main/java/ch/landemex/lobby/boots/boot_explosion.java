/*
 * Plays the explosion effect wherever a player wearing the Boots.ExplosionBoots pair moves.
 */
package ch.landemex.lobby.boots;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Effect;

public class boot_explosion extends bootEffect
{
	public boot_explosion(lobby plugin)
	{
		super(plugin, "Boots.ExplosionBoots", Effect.EXPLOSION);
	}
}
