// Stand-in: Bukkit's inventory.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory{
	String getTitle();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	HashMap<Integer, ItemStack> removeItem(ItemStack... items);

	boolean contains(ItemStack item);
}
