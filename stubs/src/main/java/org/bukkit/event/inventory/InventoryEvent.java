// Stand-in: Bukkit's inventory event.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;

public abstract class InventoryEvent{
	protected final HumanEntity player;
	private final Inventory top;

	protected InventoryEvent(HumanEntity player, Inventory top){
		this.player = player;
		this.top = top;
	}

	public Inventory getInventory(){
		return top;
	}
}
