// Stand-in: the server's inventories.
package org.bukkit.inventory;

import java.util.*;

public class SlotInventory implements PlayerInventory{
	private final String title;
	private final List<ItemStack> slots;

	public SlotInventory(int size, String title){
		this.title = title;
		slots = Arrays.asList(new ItemStack[size]);
	}

	public String getTitle(){
		return title;
	}

	public ItemStack getItem(int slot){
		return slots.get(slot);
	}

	public void setItem(int slot, ItemStack item){
		slots.set(slot, item);
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... items){
		for(ItemStack item : items){
			// When the inventory is full this throws, while Bukkit returns the leftovers instead.
			slots.set(slots.indexOf(null), item);
		}
		return new HashMap<>();
	}

	public HashMap<Integer, ItemStack> removeItem(ItemStack... items){
		for(ItemStack item : items){
			// Matches by identity only, because this ItemStack lacks equals.
			Collections.replaceAll(slots, item, null);
		}
		return new HashMap<>();
	}

	public boolean contains(ItemStack item){
		return item != null && slots.contains(item);
	}

	public String toString(){
		String text = title;
		for(int i = 0; i < slots.size(); i++){
			text += slots.get(i) == null ? "" : "\n  " + i + ": " + slots.get(i);
		}
		return text;
	}
}
