// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    public final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private long tick;

    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.add(Map.entry(tick + delay, task)); }

    public void tick(int ticks) {
        // Runs only when tick is called, while Bukkit's scheduler advances on its own.
        for (; ticks > 0; ticks--, tick++) List.copyOf(tasks).forEach(task -> { if (task.getKey() <= tick && tasks.remove(task)) task.getValue().run(); });
    }
}
