/*
 * Registers the slap command's executor when the plugin is enabled.
 */
package com.gmail.swiiss32.slap;

import org.bukkit.plugin.java.JavaPlugin;

public class Slap extends JavaPlugin {
    @Override
    public void onEnable() {
        this.getCommand("slap").setExecutor(new SlapCommandExecutor(this));
    }
}
