// Stand-in for Bukkit's config: the values read from config.yml.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    private final Map<String, String> values;

    public FileConfiguration(Map<String, String> values) {
        this.values = values;
    }

    /**
     * Dotted paths are not followed, unlike Bukkit.
     */
    public String getString(String path) { return values.get(path); }
}
