// Stand-in for org.bukkit.command.Command (Bukkit 1.8 API): a command by its name in plugin.yml.
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
