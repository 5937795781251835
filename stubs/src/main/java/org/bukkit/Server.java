// Stand-in for a Minecraft server and its plugin manager: runs the plugin that plugin.yml names.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final Map<Listener, Plugin> listeners = new HashMap<>();

	public static void main(String[] args) throws Exception {
		FileConfiguration description = new FileConfiguration(new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes()));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		Server server = Bukkit.server = new Server();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(": ", 2);
			Player player = server.players.computeIfAbsent(line[0], Player::new);
			if (!line[1].startsWith("/")) {
				server.chat(player, line[1]);
				continue;
			}
			String[] words = line[1].substring(1).split(" ");
			Command command = plugin.getCommand(words[0]);
			if (command.executor != null && !command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				// Bukkit replaces <command> in the usage with the label; this sends it as written.
				player.sendMessage(description.getString("commands." + words[0] + ".usage"));
			}
		}
	}

	private void chat(Player player, String text) throws Exception {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
		for (Listener listener : listeners.keySet()) {
			// Every annotated method gets this chat event, whatever its parameter type or
			// priority, unlike Bukkit.
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
		}
		if (!event.cancelled) {
			for (Player other : players.values()) {
				other.sendMessage("<" + player.getName() + "> " + text);
			}
		}
	}

	public Player getPlayer(String name) {
		// Exact name only; Bukkit also matches a case-insensitive name prefix.
		return players.get(name);
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	public void disablePlugin(Plugin plugin) {
		listeners.values().removeIf(plugin::equals);
		plugin.onDisable();
	}
}
