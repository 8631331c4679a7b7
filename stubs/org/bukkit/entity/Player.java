// Bukkit API stand-in: a player that keeps and prints what it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> received = new ArrayList<>();
	private final String name;
	private final List<String> nodes;

	public Player(String login) {
		List<String> words = Arrays.asList(login.split("[=,]"));
		name = words.get(0);
		nodes = words.subList(1, words.size());
	}

	public boolean hasPermission(String node) {
		return nodes.contains(node);
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println(name + ": " + message);
	}

	/**
	 * Only records the message; unlike Bukkit, the player stays connected.
	 */
	public void kickPlayer(String message) {
		sendMessage("kicked: " + message);
	}
}
