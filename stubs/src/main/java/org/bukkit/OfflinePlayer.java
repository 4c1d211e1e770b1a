// Stand-in: Bukkit's offline player.
package org.bukkit;

public interface OfflinePlayer{
}
