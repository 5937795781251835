// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	private final String name = getClass().getSimpleName();
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {}

	public void onDisable() {}

	public Server getServer() {
		return Bukkit.server;
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public Command getCommand(String name) {
		// Unlike Bukkit, which returns null for undeclared names, any name gets a command.
		return commands.computeIfAbsent(name, Command::new);
	}

	public void saveDefaultConfig() {
		Path file = Path.of("plugins", name, "config.yml");
		try {
			if (Files.notExists(file)) {
				Files.createDirectories(file.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), file);
			}
			config = new FileConfiguration(Files.readString(file));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		// Null before saveDefaultConfig; Bukkit loads it lazily.
		return config;
	}
}
