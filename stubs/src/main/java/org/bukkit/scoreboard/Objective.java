// Stand-in for the Bukkit 1.8 API (not the real one).
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bukkit's Objective also keeps getName and getCriteria, absent here; lines() has no Bukkit
 * counterpart.
 */
public class Objective {
	private final Scoreboard board;
	private final Map<String, Score> scores = new LinkedHashMap<>();
	private String displayName;

	public Objective(Scoreboard board, String name) {
		this.board = board;
		this.displayName = name;
	}

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }

	public void setDisplaySlot(DisplaySlot slot) {
		board.show(slot, this);
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, Score::new);
	}

	/** The entries with a score, highest first, as a sidebar shows them. */
	public List<String> lines() {
		List<Score> set = new ArrayList<>();
		for (Score s : scores.values()) {
			if (s.isScoreSet()) {
				set.add(s);
			}
		}
		set.sort(Comparator.comparingInt(Score::getScore).reversed());
		List<String> out = new ArrayList<>();
		for (Score s : set) {
			out.add(s.getEntry());
		}
		return out;
	}
}
