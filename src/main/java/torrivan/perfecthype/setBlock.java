/*
 * Handles the command that records where the calling player stands. It floors the player's
 * position to block coordinates, stores them with the world name under blocks.<name> in the plugin
 * config, and saves the config to disk.
 */
package torrivan.perfecthype;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class setBlock implements CommandExecutor {
    private PerfectHype plugin;

    public setBlock(PerfectHype plugin) {
        this.plugin = plugin;
    }

    /**
     * Returns true on every branch, so the server never treats a call as misused. Only args[0] is
     * read, and any further words are ignored.
     */
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.only_player")));
        } else if (args.length == 0) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.error")));
        } else {
            Location loc = ((Player) sender).getLocation();
            // The name is used as typed, so a name containing dots creates deeper nested sections
            // in the config.
            String path = "blocks." + args[0] + ".";
            // Block coordinates floor the position, so a z of -3.2 is stored as -4, not -3.
            plugin.getConfig().set(path + "x", loc.getBlockX());
            plugin.getConfig().set(path + "y", loc.getBlockY());
            plugin.getConfig().set(path + "z", loc.getBlockZ());
            plugin.getConfig().set(path + "world", loc.getWorld().getName());
            plugin.saveConfig();
            sender.sendMessage("Block " + args[0] + " is set");
        }
        return true;
    }

}
