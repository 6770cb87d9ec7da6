// Stand-in for the Bukkit 1.8 API (not the real one): the help entry of a command.
package org.bukkit.help;

public class HelpTopic {
	private final String name;

	public HelpTopic(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
