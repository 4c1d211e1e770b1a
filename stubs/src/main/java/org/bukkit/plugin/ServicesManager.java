// Stand-in: Bukkit's services manager.
package org.bukkit.plugin;

public interface ServicesManager{
	<T> T load(Class<T> service);
}
