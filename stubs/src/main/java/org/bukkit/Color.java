// Stand-in for Bukkit's Color.
package org.bukkit;

public record Color(int red, int green, int blue) {
    public static final Color AQUA = fromRGB(0, 255, 255);

    /**
     * No range check here, while Bukkit rejects values outside 0–255.
     */
    public static Color fromRGB(int red, int green, int blue) { return new Color(red, green, blue); }
}
