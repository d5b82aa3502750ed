/*
 * Chat listener that replaces each chat line with a broadcast built from the chat-format config
 * entry, filling in the player name, the LuckPerms prefix and suffix, and the message. Only
 * holders of elvilia.chatformat get their own text passed through the formatter; for everyone else
 * the message is added after formatting.
 */
package net.elvilia.Handlers;

import net.elvilia.ElviLia;
import net.elvilia.Util.Formatting;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.model.user.User;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.jetbrains.annotations.NotNull;

public class ChatHandler implements Listener {

    /**
     * Registering in the constructor means creating the object is all that is needed to start
     * receiving chat events.
     */
    public ChatHandler(ElviLia plugin){
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    @EventHandler
    public void OnChat(AsyncPlayerChatEvent e){
        Player player = e.getPlayer();
        @NotNull
        FileConfiguration pluginConfig = ElviLia.getPlugin().getConfig();
        String playername = player.getName();
        String message = e.getMessage();

        // LuckPermsProvider.get throws IllegalStateException if LuckPerms is not loaded, so chat
        // handling depends on it.
        User user = LuckPermsProvider.get().getPlayerAdapter(Player.class).getUser(player);

        String prefix = user.getCachedData().getMetaData().getPrefix();
        String suffix = user.getCachedData().getMetaData().getSuffix();

        // A missing prefix or suffix is replaced by nothing.
        if (prefix == null) {
            prefix = "";
        }
        if (suffix == null) {
            suffix = "";
        }

        // With chat-format "%prefix%%player%: %message%", player Bob, prefix "[A] " and message
        // "hi", the broadcast is "[A] Bob: hi" before formatting.
        String chatformat = pluginConfig.getString("chat-format");

        if (chatformat != null) {
            chatformat = chatformat.replace("%player%", playername);

            if (player.hasPermission("elvilia.chatformat")) {
                // The message goes in before the prefix and suffix, so a message containing the
                // literal text %prefix% or %suffix% gets it replaced too.
                chatformat = chatformat.replace("%message%", message);

                if (prefix != null) {
                    chatformat = chatformat.replace("%prefix%", prefix);
                }
                if (suffix != null) {
                    chatformat = chatformat.replace("%suffix%", suffix);
                }
                chatformat = Formatting.format(chatformat);

                Bukkit.getServer().broadcastMessage(chatformat);
            } else {
                if (prefix != null) {
                    chatformat = chatformat.replace("%prefix%", prefix);
                }
                if (suffix != null) {
                    chatformat = chatformat.replace("%suffix%", suffix);
                }
                // The message is inserted after formatting so players without permission can't use color codes
                chatformat = Formatting.format(chatformat);
                chatformat = chatformat.replace("%message%", message);

                Bukkit.getServer().broadcastMessage(chatformat);
            }

            // The original event is cancelled, so the broadcast above is the only copy players
            // see. When chat-format is missing, the server's own chat line goes through.
            e.setCancelled(true);
        }
    }
}
