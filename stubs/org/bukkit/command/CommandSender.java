// Bukkit API stand-in: the console or a player.
package org.bukkit.command;

/**
 * Only Player has hasPermission here; in Bukkit every CommandSender has it.
 */
public interface CommandSender {
	void sendMessage(String message);
}
