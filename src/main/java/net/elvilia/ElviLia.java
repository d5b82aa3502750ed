/*
 * Bukkit plugin entry point: on enable it keeps itself in a static field, looks up the LuckPerms
 * service, writes the default config and registers the chat listener.
 */
package net.elvilia;

import net.elvilia.Handlers.ChatHandler;
import net.luckperms.api.LuckPerms;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public final class ElviLia extends JavaPlugin implements Listener {
    /**
     * Set in onEnable, so getPlugin returns null until the server has enabled the plugin.
     */
    private static ElviLia plugin;

    @Override
    public void onEnable() {
        getLogger().info("ElviLia is starting!");
        // Assigned before the handler is created because ChatHandler reads the config through
        // getPlugin.
        plugin = this;

        // Loading the config
        getConfig();

        getLogger().info("Loading apis!");

        // Loading the luckPerms Provider
        RegisteredServiceProvider<LuckPerms> provider = Bukkit.getServicesManager().getRegistration(LuckPerms.class);
        if (provider != null) {
            LuckPerms lpApi = provider.getProvider();
        }

        getLogger().info("Loading utils!");

        // Writes the bundled config.yml only when no file exists yet, so an edited config is kept.
        saveDefaultConfig();

        getLogger().info("Loading handlers!");

        // Loading handlers
        new ChatHandler(this);

        getLogger().info("Loading commands!");

        // Loading Commands

        getLogger().info("Everything done!");
        getLogger().info("ElviLia has been started!");
    }

    @Override
    public void onDisable() {

    }

    public static ElviLia getPlugin() {
        return plugin;
    }
}
