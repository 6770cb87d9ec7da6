/*
 * Plays the cloud effect wherever a player wearing the Boots.CloudBoots pair moves.
 */
package ch.landemex.lobby.boots;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Effect;

public class boot_cloud extends bootEffect
{
	public boot_cloud(lobby plugin)
	{
		super(plugin, "Boots.CloudBoots", Effect.CLOUD);
	}
}
