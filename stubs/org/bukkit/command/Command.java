// Bukkit API stand-in: a command as the server hands it on.
package org.bukkit.command;

/**
 * This is an interface, so Server can pass a lambda; in Bukkit, Command is an abstract class.
 */
public interface Command {
	String getName();
}
