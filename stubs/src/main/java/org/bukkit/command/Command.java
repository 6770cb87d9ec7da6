// Stand-in for the Bukkit 1.8 API (not the real one): a command's name and usage.
package org.bukkit.command;

public abstract class Command {
	private final String name, usage;

	protected Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() { return name; }
	public String getUsage() { return usage; }
}
