// Stand-in: Bukkit's inventory holder.
package org.bukkit.inventory;

public interface InventoryHolder{
}
