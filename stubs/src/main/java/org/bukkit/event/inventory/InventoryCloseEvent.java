// Stand-in: Bukkit's inventory close.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent extends InventoryEvent{
	public InventoryCloseEvent(HumanEntity player, Inventory top){
		super(player, top);
	}

	public HumanEntity getPlayer(){
		return player;
	}
}
