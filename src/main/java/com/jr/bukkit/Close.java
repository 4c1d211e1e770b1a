/*
 * When the repair menu is closed while an item is still staged, gives the item in slot 13 back to
 * the player. It then resets GUIRepair.itemCheck to false so later handlers will not return it
 * again.
 */
package com.jr.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

public class Close implements Listener{
	GUIRepair configGetter;
	
	public Close(GUIRepair plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	
	@EventHandler
	public void onClose(InventoryCloseEvent event){
		if(event.getInventory().getTitle().equals(configGetter.getConfig().getString("name").replaceAll("&", "§"))){
			//确定玩家
			if(!(event.getPlayer() instanceof Player)){
				return;
			}
			ItemStack sword = event.getInventory().getItem(13);
			Player p = (Player)event.getPlayer();
			//主要的
			if(GUIRepair.itemCheck.get(p) == true){
				GUIRepair.tool.remove(p);
				//返回物品
				p.getInventory().addItem(sword);
				p.updateInventory();
				GUIRepair.itemCheck.put(p, false);
			}
		}
	}
}
