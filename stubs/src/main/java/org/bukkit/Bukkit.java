// Stand-in for the Minecraft server: see the README.
package org.bukkit;

import java.net.*;
import java.nio.file.Path;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final BukkitScheduler scheduler = new BukkitScheduler();

    public static BukkitScheduler getScheduler() { return scheduler; }

    // args: the plugin's jar or classes, [plugins folder]
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = JavaPlugin.load(new URLClassLoader(new URL[] {Path.of(args[0]).toUri().toURL()}, Bukkit.class.getClassLoader()), Path.of(args.length > 1 ? args[1] : "plugins"));
        World world = new World("world");
        Player player = new Player("Steve", new Location(world, 0, 64, 0));
        CommandSender console = message -> System.out.println("[Console] " + message);
        // Time moves only in 100-tick steps after each input line, unlike a real server, which
        // ticks on its own. Tasks due later never run.
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); scheduler.tick(100)) {
            String[] words = in.nextLine().split(" ");
            String name = words[0].replaceFirst("^/", "");
            CommandSender sender = name.equals(words[0]) ? console : player;
            Command command = plugin.getCommand(name);
            if (words[0].equals("tp")) {
                player = new Player("Steve", new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
            } else if (command == null) sender.sendMessage("Unknown command: " + name);
            else command.execute(sender, name, Arrays.copyOfRange(words, 1, words.length));
        }
        plugin.onDisable();
    }
}
