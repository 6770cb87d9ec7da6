/*
 * Plays the note effect wherever a player wearing Boots.NoteBoots moves.
 */
package ch.landemex.lobby.boots;

import ch.landemex.lobby.main.lobby;

import org.bukkit.Effect;

public class boot_note extends bootEffect
{
	public boot_note(lobby plugin)
	{
		super(plugin, "Boots.NoteBoots", Effect.NOTE);
	}
}
