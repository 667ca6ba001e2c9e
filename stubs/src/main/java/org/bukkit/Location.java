// Stand-in for Bukkit's Location.
package org.bukkit;

public record Location(World getWorld, double x, double y, double z) {
    public int getBlockX() { return (int) Math.floor(x); }

    public int getBlockY() { return (int) Math.floor(y); }

    public int getBlockZ() { return (int) Math.floor(z); }

    /**
     * Returns a new Location, while Bukkit's add changes this one and returns it.
     */
    public Location add(double x, double y, double z) { return new Location(getWorld, this.x + x, this.y + y, this.z + z); }

    public Location clone() { return add(0, 0, 0); }

    public String toString() { return String.format("%s %.2f %.2f %.2f", getWorld.getName(), x, y, z); }
}
