// Stand-in for the Bukkit 1.8 API (not the real one): help topics by "/command", any letter case.
package org.bukkit.help;

import java.util.Map;
import java.util.TreeMap;

public class HelpMap {
	private final Map<String, HelpTopic> topics = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public HelpTopic getHelpTopic(String name) {
		return topics.get(name);
	}

	public void addTopic(HelpTopic topic) {
		topics.put(topic.getName(), topic);
	}

	public void clear() {
		topics.clear();
	}
}
