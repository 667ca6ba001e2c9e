/*
 * Handles /hype <name>: the name is matched against the keys of the config's "blocks" section, and
 * a match starts a task repeating every tick at that stored position. The task draws two aqua dust
 * points orbiting the spot for 55 ticks, then drops ten diamonds that cannot be picked up and
 * vanish one second later. Error texts come from the config's "messages" section, with '&' as the
 * colour prefix.
 */
package torrivan.perfecthype;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.jetbrains.annotations.NotNull;

public class cmdHype implements CommandExecutor {
    File configFile;
    Location locToSpawn;

    private PerfectHype plugin;

    public cmdHype(PerfectHype plugin) {
        this.plugin = plugin;
    }

    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        if (cmd.getName().equalsIgnoreCase("hype")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.only_player")));
            } else {
                if (args.length == 0) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.error")));
                } else {
                    Player player = (Player) sender;
                    // Each top-level key under "blocks" is a name holding x, y and z values.
                    ConfigurationSection section = plugin.getConfig().getConfigurationSection("blocks");
                    boolean found = false;

                    for (String s : section.getKeys(false)) {
                        // The match is exact and case-sensitive; a name that differs only in case
                        // counts as not found.
                        if (args[0].equals(s)) {
                            found = true;

                            new BukkitRunnable() {
                                ItemStack diamond = new ItemStack(Material.DIAMOND);

                                // The world is not stored with the coordinates, so the effect
                                // plays at those coordinates in whatever world the sender is in.
                                World spawnWorld = player.getWorld();

                                // Adding 0.5 to x and z centres the effect on the block; y stays
                                // at the block's base.
                                double xToSpawn = section.getDouble(s + ".x") + 0.5;
                                double yToSpawn = section.getDouble(s + ".y");
                                double zToSpawn = section.getDouble(s + ".z") + 0.5;

                                Location loc = new Location(spawnWorld, xToSpawn, yToSpawn, zToSpawn);
                                Location first;
                                Location second;

                                double t = 0;
                                int i = 0;

                                @Override
                                public void run() {
                                    // two opposite particle points circling the block for 55 ticks
                                    if (i < 55) {
                                        // Each tick adds π/16, so one full orbit takes 32 ticks
                                        // and 55 ticks give about 1.7 orbits.
                                        t = t + Math.PI / 16;

                                        // The two points sit half a turn apart and share a height
                                        // of sin(t)+1, between 0 and 2 above the base. At t=π/2,
                                        // first is at offset (0,2,1) and second at (0,2,-1).
                                        first = loc.clone().add(Math.cos(t), Math.sin(t) + 1, Math.sin(t));

                                        second = loc.clone().add(Math.cos(t + Math.PI), Math.sin(t) + 1, Math.sin(t + Math.PI));

                                        spawnWorld.spawnParticle(Particle.REDSTONE, second, 0, new Particle.DustOptions(Color.AQUA, 1));
                                        spawnWorld.spawnParticle(Particle.REDSTONE, first, 0, new Particle.DustOptions(Color.AQUA, 1));
                                    }
                                    // The counter is advanced after drawing, so ticks 0 to 54 draw
                                    // and the drop happens on the same run that reaches 55.
                                    i++;
                                    if (i == 55) {
                                        ItemStack DiamondToDrop = new ItemStack(Material.DIAMOND);
                                        // This loop's i is a local counter, separate from the
                                        // task's tick counter.
                                        for (int i = 0; i < 10; i++) {
                                            Item diamond = spawnWorld.dropItem(loc.clone().add(0, 1, 0), DiamondToDrop.clone());
                                            // The largest possible pickup delay stops players from
                                            // collecting these diamonds.
                                            diamond.setPickupDelay(Integer.MAX_VALUE);

                                            // Each drop is removed 20 ticks later, about one
                                            // second at normal server speed.
                                            Bukkit.getScheduler().runTaskLater(plugin, () -> diamond.remove(), 20L);
                                        }
                                        // Cancelling stops the repeating timer so the effect runs
                                        // only once per command.
                                        cancel();
                                    }
                                }
                            }.runTaskTimer(plugin, 0L, 1L);
                        }
                    }
                    if (!found) {
                        player.sendMessage("There is no such argument");
                    }
                }

            }
            // Returning true keeps Bukkit from echoing the command's usage text, even after an
            // error message.
            return true;
        }

        return true;

    }

}
