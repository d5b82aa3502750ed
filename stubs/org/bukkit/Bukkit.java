// Stand-in for the Bukkit server: keeps the listeners, hands events to them and prints broadcasts.
// Its main starts the plugin as a server does.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import luckperms.LuckPermsPlugin;
import net.elvilia.ElviLia;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.RegisteredServiceProvider;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        LuckPermsPlugin.register();
        new ElviLia().onEnable();
    }

    public static Bukkit getServer() { return server; }
    public static Bukkit getPluginManager() { return server; }
    public static Bukkit getServicesManager() { return server; }

    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

    /**
     * Always null here; Bukkit returns the provider registered for the service.
     */
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return null; }

    /**
     * Prints to standard output; Bukkit sends the message to online players.
     */
    public void broadcastMessage(String message) { System.out.println(message); }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
