/*
 * Handles the slap command: checks the argument count, looks up the named online player, parses
 * the optional damage, then hands off to SlapUtils.slapPlayer and logs only a successful slap.
 */
package com.gmail.swiiss32.slap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class SlapCommandExecutor implements CommandExecutor {

    private final Plugin plugin;

    public SlapCommandExecutor(Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(cmd.getName().equalsIgnoreCase("slap")){
            int argCount = args.length;
            // Returning false makes Bukkit show the command's usage text.
            if(argCount < 1 || argCount > 2) { return false; }

            Player player = plugin.getServer().getPlayer(args[0]);
            // Execution continues on null; slapPlayer then returns false, so nothing is logged and
            // true is returned.
            if(player == null) { sender.sendMessage("Player '" + args[0] + "' was not found!"); }

            // Zero damage applies when only a name is given.
            double damage = 0.0D;
            if(argCount == 2) {
                try {
                    damage = Double.parseDouble(args[1]);
                } catch(NumberFormatException e) {
                    return false;
                }
            }

            if(SlapUtils.slapPlayer(player, damage)){
                plugin.getLogger().info("Player '" + player.getName() + "' was slapped by '" + sender.getName() + "' for " + damage + " damage!");
            }
            return true;
        }
        return false;
    }
}
