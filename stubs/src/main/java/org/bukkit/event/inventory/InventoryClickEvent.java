// Stand-in: Bukkit's inventory click.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends InventoryEvent{
	private final Inventory clicked;
	private final ItemStack item;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity player, Inventory top, Inventory clicked, int slot){
		super(player, top);
		this.clicked = clicked;
		ItemStack item = clicked.getItem(slot);
		this.item = item == null ? new ItemStack(Material.AIR, 1, (short) 0) : item;
	}

	public HumanEntity getWhoClicked(){
		return player;
	}

	public Inventory getClickedInventory(){
		return clicked;
	}

	public ItemStack getCurrentItem(){
		return item;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	/**
	 * No item ever moves here, so cancelling only sets this flag.
	 */
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
