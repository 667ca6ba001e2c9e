// Stand-in for Bukkit's Particle.
package org.bukkit;

public enum Particle {
    REDSTONE;

    public record DustOptions(Color color, float size) {}
}
