// Stand-in: Bukkit's inventory view.
package org.bukkit.inventory;

public abstract class InventoryView{
}
