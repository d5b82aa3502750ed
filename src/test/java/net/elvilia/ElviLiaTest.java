package net.elvilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import luckperms.LuckPermsPlugin;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class ElviLiaTest {
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void start() throws Exception {
        // Set before the plugin starts so every broadcast println lands in out, which is read back
        // as UTF-8 to keep the § signs.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(new String[0]);
    }

    @Test
    public void chatIsBroadcastInTheConfiguredFormat() throws Exception {
        LuckPermsPlugin.prefixes.put("Alice", "&c[Admin] ");
        LuckPermsPlugin.suffixes.put("Alice", "&6*");
        AsyncPlayerChatEvent allowed = new AsyncPlayerChatEvent(new Player("Alice", "elvilia.chatformat"), "&ahi & bye");
        AsyncPlayerChatEvent plain = new AsyncPlayerChatEvent(new Player("Bob"), "&ahi");
        Bukkit.getServer().callEvent(allowed);
        Bukkit.getServer().callEvent(plain);

        // Alice's &c, &6 and &a become § codes, but the & before a space stays; Bob, who lacks the
        // permission, keeps &a raw.
        assertEquals("§c[Admin] §fAlice§6*§7: §r§ahi & bye\n§fBob§7: §r&ahi\n", out.toString("UTF-8"));
        assertTrue(allowed.isCancelled() && plain.isCancelled());
    }
}
