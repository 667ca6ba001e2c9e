// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.*;

public record ConfigurationSection(Map<String, Object> values) {
    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }

    /**
     * Non-string values throw here, while Bukkit returns their text.
     */
    public String getString(String path) { return (String) get(path); }

    public double getDouble(String path) { return get(path) instanceof Number number ? number.doubleValue() : 0; }

    /**
     * The deep flag is ignored, whereas Bukkit with true also lists nested paths.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }

    public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof Map map ? new ConfigurationSection(map) : null; }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = values;
        for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        section.put(keys[keys.length - 1], value);
    }
}
