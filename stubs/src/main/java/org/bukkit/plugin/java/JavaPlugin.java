// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private Path configFile;
    private Map<String, Object> config;

    public static JavaPlugin load(ClassLoader loader, Path plugins) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.configFile = plugins.resolve(description.get("name") + "/config.yml");
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new Command(name)));
        plugin.onEnable();
        return plugin;
    }

    public void onEnable() {}

    public void onDisable() {}

    public Command getCommand(String name) { return commands.get(name); }

    public ConfigurationSection getConfig() {
        try {
            // Throws if config.yml is missing, unlike Bukkit, which loads an empty config backed
            // by the jar's defaults.
            if (config == null) config = new Yaml().load(Files.readString(configFile));
            return new ConfigurationSection(config);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveConfig() {
        try {
            // Write failures throw here, while Bukkit logs them.
            Files.writeString(configFile, new Yaml().dump(config));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            if (Files.notExists(configFile)) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
