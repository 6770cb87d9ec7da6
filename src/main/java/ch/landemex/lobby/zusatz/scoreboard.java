/*
 * Builds a new sidebar scoreboard for one player, showing a rank line, the player's name and the
 * online count under a title taken from the config of the plugin registered as "Lobby". Each
 * line's score sets its position, with higher scores shown higher. The board is built once per
 * call, so its values do not update by themselves.
 */
package ch.landemex.lobby.zusatz;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class scoreboard 
{
	public static void setScoreboard(Player p) 
	{
		// The plugin is looked up by its registered name rather than being passed in.
		Plugin plugin = Bukkit.getPluginManager().getPlugin("Lobby");

		Scoreboard board = Bukkit.getScoreboardManager()
				.getNewScoreboard();
		Objective ob = board.registerNewObjective("lobby",
				"system");
		ob.setDisplaySlot(DisplaySlot.SIDEBAR);
		ob.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Config.Scoreboard.Title")));
		// Sidebar entries are keyed by their text, so blank rows use three different colour-code
		// strings to stay distinct.
		Score sm0 = ob
				.getScore(ChatColor.GREEN.toString());
		Score sm1 = ob.getScore("§eRang:");
		// Permissions are tested in this order and the first match wins. A player with both admin
		// and premium permissions shows Admin, and a player with none shows Spieler.
		if (p.hasPermission("scoreboard.owner")) 
		{
			Score sm2 = ob.getScore("§7>> §4Owner");
			// Every rank line takes score 6, placing it between the heading at 7 and the blank row
			// at 5.
			sm2.setScore(6);
		}
		else if (p.hasPermission("scoreboard.admin")) {
			Score sm2 = ob.getScore("§7>> §cAdmin");
			sm2.setScore(6);
		}
		else if (p.hasPermission("scoreboard.mod")) {
			Score sm2 = ob.getScore("§7>> §dModerator");
			sm2.setScore(6);
		}
		else if (p.hasPermission("scoreboard.supp")) {
			Score sm2 = ob.getScore("§7>> §eSupporter");
			sm2.setScore(6);
		}
		else if (p.hasPermission("scoreboard.youtuber")) {
			Score sm2 = ob.getScore("§7>> §5YouTuber");
			sm2.setScore(6);
		}
		else if (p.hasPermission("scoreboard.premiplus")) {
			Score sm2 = ob.getScore("§7>> §6Premium§e+");
			sm2.setScore(6);
		}
		else if (p.hasPermission("scoreboard.dev")) {
			Score sm2 = ob.getScore("§7>> §bDeveloper");
			sm2.setScore(6);
		}
		else if (p.hasPermission("scoreboard.builder")) {
			Score sm2 = ob.getScore("§7>> §1Builder");
			sm2.setScore(6);
		}
		else if (p.hasPermission("scoreboard.leowid")) {
			Score sm2 = ob.getScore("§7>> §9Loewid");
			sm2.setScore(6);
		}
		else if (p.hasPermission("scoreboard.premium")) {
			Score sm2 = ob.getScore("§7>> §6Premium");
			sm2.setScore(6);
			}
		else 
		{
		Score sm2 = ob.getScore("§7>> §2Spieler");
		sm2.setScore(6);
		}
		Score sm3 = ob.getScore(ChatColor.RED.toString());
		Score sm4 = ob.getScore("§eName:");
		Score sm5 = ob.getScore("§7>> §f" + p.getName());
		Score sm6 = ob.getScore(ChatColor.GRAY.toString());
		Score sm7 = ob.getScore("§eOnline: ");
		// The count is a snapshot taken at call time; with 12 players online out of 50 slots, the
		// line reads 12/50.
		Score sm8 = ob.getScore("§7>> §b"
		+ p.getServer().getOnlinePlayers().size()
		+ "§f/§a" + p.getServer().getMaxPlayers());

		// The scores run from 8 down to 0, fixing the display order from top to bottom.
		sm0.setScore(8);
		sm1.setScore(7);
		sm3.setScore(5);
		sm4.setScore(4);
		sm5.setScore(3);
		sm6.setScore(2);
		sm7.setScore(1);
		sm8.setScore(0);
		// This replaces whatever scoreboard the player had before.
		p.setScoreboard(board);
    }    
}
