// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private boolean cancelled;

    public void cancel() { cancelled = true; }

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        // A cancel before a pending run still lets that run fire, unlike in Bukkit.
        Bukkit.getScheduler().runTaskLater(plugin, () -> { run(); if (!cancelled) runTaskTimer(plugin, period, period); }, delay);
    }
}
