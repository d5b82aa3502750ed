// Stand-in for Bukkit's plugin base: a logger, and the bundled config.yml as the plugin's config.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    public FileConfiguration getConfig() {
        return new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
    }

    // The stand-in reads the bundled file.
    public void saveDefaultConfig() { }

    public abstract void onEnable();
    public abstract void onDisable();
}
