// Stand-in for the Minecraft server: runs the plug-in with typed commands.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final String yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
	private final JavaPlugin plugin;

	public Server(String... players) throws Exception {
		for (String player : players) {
			this.players.put(player.split("=")[0], new Player(player));
		}
		plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?s).*\nmain: *(\\S+).*", "$1")).getDeclaredConstructor().newInstance();
		plugin.setServer(this);
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
	}

	/**
	 * Only this one plug-in is disabled and re-enabled, unlike Bukkit, which reloads every
	 * plug-in.
	 */
	public void reload() {
		plugin.onDisable();
		plugin.onEnable();
	}

	public boolean dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		Player player = words.length > 1 ? getPlayer(words[0]) : null;
		CommandSender sender = player == null ? System.out::println : player;
		int first = player == null ? 0 : 1;
		String name = words[first];
		if (!yml.contains("\n  " + name + ":")) {
			sender.sendMessage("Unknown command " + name);
			return false;
		}
		return plugin.onCommand(sender, () -> name, name, Arrays.copyOfRange(words, first + 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatch(in.nextLine());
		}
	}
}
