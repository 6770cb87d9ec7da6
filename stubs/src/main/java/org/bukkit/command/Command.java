// Stand-in for the Bukkit 1.8 API (not the real one): a command's name, aliases and usage.
package org.bukkit.command;

import java.util.List;

public abstract class Command {
	private final String name, usage;
	private final List<String> aliases;

	protected Command(String name, String usage, List<String> aliases) {
		this.name = name;
		this.usage = usage;
		this.aliases = aliases;
	}

	public String getName() { return name; }
	public String getUsage() { return usage; }
	public List<String> getAliases() { return aliases; }
}
