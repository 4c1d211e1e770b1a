// Stand-in: Bukkit's player.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public interface Player extends HumanEntity, OfflinePlayer, CommandSender{
	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	void updateInventory();
}
