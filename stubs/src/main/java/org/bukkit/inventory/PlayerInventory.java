// Stand-in: Bukkit's player inventory.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory{
}
