// Stand-in for org.bukkit.command.CommandSender (Bukkit 1.8 API).
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);

	boolean isOp();
}
