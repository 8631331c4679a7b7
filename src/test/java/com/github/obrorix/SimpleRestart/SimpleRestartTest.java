/*
 * Drives the plug-in through the server stub and checks its reload and restart commands, typed
 * both at the console and by a player. Each command should warn every player, kick everyone on
 * restart, and log the plug-in being disabled and re-enabled. A player lacking the permission
 * nodes should get only a refusal. JUnit builds a fresh instance per test, so each test gets its
 * own server, players and log.
 */
package com.github.obrorix.SimpleRestart;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Test;

public class SimpleRestartTest {
	/**
	 * The admin player holds both permission nodes and the guest holds none.
	 */
	private final Server server = new Server("admin=simplerestart.reload,simplerestart.restart", "guest");
	private final List<String> admin = server.getPlayer("admin").received;
	private final List<String> guest = server.getPlayer("guest").received;
	private final String red = ChatColor.RED + "[*Restart*] ";
	private final List<String> log = new ArrayList<>();
	/**
	 * Each accepted command disables and then re-enables the plug-in, so two commands log this
	 * pair twice.
	 */
	private final List<String> reloadedTwice = asList("Restart is now disabled!", "Restart is now enabled!",
			"Restart is now disabled!", "Restart is now enabled!");

	public SimpleRestartTest() throws Exception {
		// Setting the filter replaces the previous test's filter, so only this test's list
		// collects messages; add returns true, so records are still published.
		Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage()));
	}

	@Test
	public void reloadWarnsEveryoneAndReloads() {
		// A single word has no player name before it, so the command runs from the console.
		assertTrue(server.dispatch("reload"));
		assertTrue(server.dispatch("admin reload"));
		String warning = red + "The server is reloading!";
		assertEquals(asList(warning, warning), admin);
		assertEquals(admin, guest);
		assertEquals(reloadedTwice, log);
	}

	@Test
	public void restartWarnsAndKicksEveryoneAndReloads() {
		server.dispatch("restart");
		server.dispatch("admin restart");
		String warning = red + "The server is restarting!";
		String kick = "kicked: The server is restarting! Rejoin in one minute!";
		// Kicks appear in received because kickPlayer in the stub just sends the text with a
		// "kicked: " prefix.
		assertEquals(asList(warning, kick, warning, kick), admin);
		assertEquals(admin, guest);
		assertEquals(reloadedTwice, log);
	}

	@Test
	public void playerWithoutPermissionIsOnlyRefused() {
		server.dispatch("guest reload");
		server.dispatch("guest restart");
		String refusal = red + "You do not have permission for that command!";
		assertEquals(asList(refusal, refusal), guest);
		assertEquals(asList(), admin);
		assertEquals(asList(), log);
	}
}
