// Stand-in for Bukkit's plugin base: a logger, and the bundled config.yml as the plugin's config.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private FileConfiguration config;

    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    // Read once, on the first call, and kept.
    public FileConfiguration getConfig() {
        if (config == null) {
            // Only the bundled file, unlike Bukkit's data-folder config.
            config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        }
        return config;
    }

    // The stand-in reads the bundled file.
    public void saveDefaultConfig() { }

    public abstract void onEnable();
    public abstract void onDisable();
}
