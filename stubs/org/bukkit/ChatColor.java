// Bukkit API stand-in: chat colour codes.
package org.bukkit;

public class ChatColor {
	/**
	 * This is a String here; in Bukkit RED is an enum constant whose text is the same code.
	 */
	public static final String RED = "\u00A7c";
}
