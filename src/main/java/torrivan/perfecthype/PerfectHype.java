/*
 * Prints a colour-coded banner to the console on enable and disable, and on enable copies the
 * bundled default config into place if absent and registers the executors for the "hypeset" and
 * "hype" commands.
 */
package torrivan.perfecthype;

import org.bukkit.plugin.java.JavaPlugin;

public final class PerfectHype extends JavaPlugin {
    private static PerfectHype instance;

    @Override
    public void onEnable() {
        System.out.println("§c--------§ePerfectHype§c---------");
        System.out.println("§a>>                                <<");
        System.out.println("§a>>         §ePlugin enable          §a<<");
        System.out.println("§a>>                                <<");
        System.out.println("§c------------------------------------");
        // The "messages" and "blocks" entries that cmdHype reads come from this config.
        saveDefaultConfig();
        // getCommand returns null for a command not declared in the plugin descriptor, so both
        // commands must be listed there.
        getCommand("hypeset").setExecutor(new setBlock(this));
        getCommand("hype").setExecutor(new cmdHype(this));
    }

    @Override
    public void onDisable() {
        System.out.println("§c--------§ePerfectHype§c---------");
        System.out.println("§a>>                                <<");
        System.out.println("§a>>         §ePlugin disable         §a<<");
        System.out.println("§a>>                                <<");
        System.out.println("§c------------------------------------");
    }

}
