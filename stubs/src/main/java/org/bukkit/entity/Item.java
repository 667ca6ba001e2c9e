// Stand-in for Bukkit's Item.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public record Item(ItemStack stack, Location location) {
    /**
     * Ignored here, whereas Bukkit delays pickup.
     */
    public void setPickupDelay(int ticks) {}

    public void remove() { System.out.println("removed " + stack + " at " + location); }
}
