// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public record Player(String name, Location getLocation) implements CommandSender {
    public World getWorld() { return getLocation.getWorld(); }

    /**
     * Prints instead of messaging a client.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
