/*
 * Bukkit plugin that builds a date formatter and a colour-coded reply template from its config
 * when enabled, then answers any chat message of exactly "thetime" by hiding it and sending the
 * sender the template filled with their name and the current time. If the configured pattern is
 * rejected, it disables itself.
 */
package com.gmail.swiiss32.thetime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class TheTime extends JavaPlugin implements Listener {
	
	private String messageFormat = null;
	private DateFormat dateFormat = null;
	
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		try {
			String datePattern = getConfig().getString("time.pattern");
			// SimpleDateFormat throws IllegalArgumentException for a malformed pattern, which the
			// catch below handles.
			dateFormat = new SimpleDateFormat(datePattern);
		}catch (IllegalArgumentException ex) {
			getLogger().info("Invalid DateFormat pattern! Disabling plugin!");
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		// The time-zone tokens are filled once here from the formatter's default zone, and '&'
		// colour codes are translated; {PLAYER} and {TIME} are left for each request.
		messageFormat = ChatColor.translateAlternateColorCodes('&', getConfig().getString("time.message").replace("{TIMEZONE}", dateFormat.getTimeZone().getDisplayName()).replace("{TIMEZONEID}", dateFormat.getTimeZone().getID()));
		getLogger().info("Plugin enabled!");
	}
	
	@Override
	public void onDisable() {
		getLogger().info("Plugin disabled");
	}
	
	/**
	 * Chat events can arrive on several threads, so synchronized keeps the shared
	 * SimpleDateFormat, which is not thread-safe, to one caller at a time.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public synchronized void onAsyncPlayerChat(AsyncPlayerChatEvent event) {
		String message = event.getMessage();
		// Only the whole message counts, ignoring case: "TheTime" matches, "thetime now" does not.
		if(!message.equalsIgnoreCase("thetime"))
			return;
		
		// Cancelling keeps the trigger word from being broadcast to other players.
		event.setCancelled(true);
		
		Player player = event.getPlayer();
		
		if(player == null)
			return;
		
		player.sendMessage(messageFormat.replace("{PLAYER}", player.getName()).replace("{TIME}", dateFormat.format(new Date())));
	}
}
