// Stand-in: Bukkit's listener.
package org.bukkit.event;

public interface Listener{
}
