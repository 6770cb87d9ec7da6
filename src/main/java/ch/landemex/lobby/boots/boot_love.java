/*
 * Plays the heart effect wherever a player wearing the Boots.LoveBoots pair moves.
 */
package ch.landemex.lobby.boots;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Effect;

public class boot_love extends bootEffect
{
	public boot_love(lobby plugin)
	{
		super(plugin, "Boots.LoveBoots", Effect.HEART);
	}
}
