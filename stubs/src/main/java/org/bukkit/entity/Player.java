// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.EntityEffect;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	private final String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Always true in this stub; Bukkit reports whether the player is still connected.
	 */
	public boolean isOnline() {
		return true;
	}

	public void sendMessage(String message) {
		print(message);
	}

	public void playEffect(EntityEffect effect) {
		print(effect);
	}

	public void addPotionEffect(PotionEffect effect, boolean force) {
		print(effect);
	}

	public void setVelocity(Vector velocity) {
		print(velocity);
	}

	public void damage(double amount) {
		print(amount);
	}

	private void print(Object what) {
		System.out.println(name + " < " + what);
	}
}
