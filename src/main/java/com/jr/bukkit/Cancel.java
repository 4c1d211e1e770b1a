/*
 * Handles clicks on the red Cancel button in the repair menu, using the same title, slot and
 * button checks as Accept. When the player has an item staged, it clears the price lore on the
 * Accept button and moves the item in slot 13 back into the player's inventory. It then resets
 * GUIRepair.itemCheck to false and drops the GUIRepair.tool record.
 */
package com.jr.bukkit;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Cancel implements Listener{
	GUIRepair configGetter;
	
	public Cancel(GUIRepair plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	
	@EventHandler
	public void onCancel(InventoryClickEvent event)
	{
		if(event.getInventory().getTitle().equals(configGetter.getConfig().getString("name").replaceAll("&", "§"))){
			//Check player
			if(!(event.getWhoClicked() instanceof Player)){
				return;
			}
			Player p = (Player)event.getWhoClicked();
			//Basic requirements
			ItemStack item = event.getCurrentItem();
			ItemStack sword = event.getInventory().getItem(13);
			// Template for the button, an ink sack with damage value 8; only its material and the
			// display name are compared below.
			ItemStack cancel = new ItemStack(Material.INK_SACK, 1, (short) 8);
			ItemMeta cmeta = cancel.getItemMeta();
			cmeta.setDisplayName(ChatColor.RED+"Cancel");
			cancel.setItemMeta(cmeta);
			//Check null
			if(event.getClickedInventory() == null){
				return;
			}
			//Cancel for creative
			if(!event.getClickedInventory().getTitle().equals(configGetter.getConfig().getString("name").replaceAll("&", "§"))){
				event.setCancelled(true);
				return;
			}
			//Check item type
			if(item.getType().getData() != cancel.getType().getData()){
				event.setCancelled(true);
				return;
			}else
			if(!item.getItemMeta().getDisplayName().equals(ChatColor.RED+"Cancel")){
				event.setCancelled(true);
				return;
			}
			//Main
			if(GUIRepair.itemCheck.get(p) == true){
				event.setCancelled(true);
				GUIRepair.tool.remove(p);
			    // Slot 34 is the Accept button, whose lore InventoryClick filled with the price;
			    // an empty list clears it for the next item.
			    ItemStack accept = event.getInventory().getItem(34);
			    ArrayList<String> lore = new ArrayList<String>();
			    lore.removeAll(lore);
			    ItemMeta meta = accept.getItemMeta();
			    meta.setLore(lore);
			    accept.setItemMeta(meta);
			    // The item leaves the menu and the flag goes false, so Close and Quit will not
			    // return it again.
			    event.getInventory().removeItem(sword);
			    //Return item
			    p.getInventory().addItem(sword);
    			p.updateInventory();
			    GUIRepair.itemCheck.remove(p);
			    GUIRepair.itemCheck.put(p, false);
			}else{
				event.setCancelled(true);
			}
		}
	}
}
