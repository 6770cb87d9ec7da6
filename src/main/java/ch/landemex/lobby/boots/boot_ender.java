/*
 * Plays the portal effect wherever a player wearing the Boots.EnderBoots pair moves.
 */
package ch.landemex.lobby.boots;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Effect;

public class boot_ender extends bootEffect
{
	public boot_ender(lobby plugin)
	{
		super(plugin, "Boots.EnderBoots", Effect.PORTAL);
	}
}
