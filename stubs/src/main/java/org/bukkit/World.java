// Stand-in for Bukkit's World.
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public record World(String getName) {
    /**
     * Only prints the particle instead of spawning it.
     */
    public void spawnParticle(Particle particle, Location location, int count, Object data) {
        System.out.println(particle + " " + data + " at " + location);
    }

    public Item dropItem(Location location, ItemStack item) {
        System.out.println("dropped " + item + " at " + location);
        return new Item(item, location);
    }
}
