// Stand-in for Bukkit's player: a name and the permissions it was made with.
package org.bukkit.entity;

import java.util.List;

public class Player {
    private final String name;
    private final List<String> permissions;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = List.of(permissions);
    }

    public String getName() { return name; }
    /**
     * Exact listed names only, with no defaults or op status.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
