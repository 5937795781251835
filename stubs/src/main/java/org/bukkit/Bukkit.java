// Stand-in for the Bukkit API.
package org.bukkit;

public class Bukkit {
	public static Server server;

	public static Server getPluginManager() {
		return server;
	}
}
