// Stand-in for the LuckPerms plugin: answers the real API with proxies that give each player the
// prefix and suffix kept for its name.
package luckperms;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import net.luckperms.api.LuckPerms;
import net.luckperms.api.LuckPermsProvider;
import org.bukkit.entity.Player;

public class LuckPermsPlugin {
    public static final Map<String, String> prefixes = new HashMap<>();
    public static final Map<String, String> suffixes = new HashMap<>();

    public static void register() throws Exception {
        Method register = LuckPermsProvider.class.getDeclaredMethod("register", LuckPerms.class);
        register.setAccessible(true);
        register.invoke(null, answer(LuckPerms.class, null));
    }

    // Each call hands on the player's name until getPrefix or getSuffix looks it up.
    private static Object answer(Class<?> type, String name) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> switch (method.getName()) {
            case "getPrefix" -> prefixes.get(name);
            case "getSuffix" -> suffixes.get(name);
            case "getUser" -> answer(method.getReturnType(), ((Player) args[0]).getName());
            // Every other call gives another proxy, doing none of the work LuckPerms does.
            default -> answer(method.getReturnType(), name);
        });
    }
}
