// Stand-in: Bukkit's plug-in.
package org.bukkit.plugin;

public interface Plugin{
}
