/*
 * Handles clicks on the green Accept button in the repair menu. When the player has an item staged
 * in slot 13, it charges according to the configured "mode", sets the item's durability to zero
 * and moves it back into the player's inventory. It shares the per-player flag GUIRepair.itemCheck
 * and the GUIRepair.tool record with the other listeners; InventoryClick sets the flag when it
 * stages an item.
 */
package com.jr.bukkit;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Accept implements Listener{
	GUIRepair configGetter;
	
	public Accept(GUIRepair plugin)
	{
		// Registers itself on construction, so creating an instance is enough to start receiving
		// clicks.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	
	@EventHandler
	public void onAccept(InventoryClickEvent event)
	{
		// The menu is recognised by title: the configured "name" with & turned into §, so
		// "&6Repair" becomes "§6Repair".
		if(event.getInventory().getTitle().equals(configGetter.getConfig().getString("name").replaceAll("&", "§"))){
			//Check player
			if(!(event.getWhoClicked() instanceof Player)){
				return;
			}
			Player p = (Player)event.getWhoClicked();
			//Basic requirements
			ItemStack item = event.getCurrentItem();
			// Slot 13 holds the item InventoryClick staged.
			ItemStack sword = event.getInventory().getItem(13);
			// Template for the button, an ink sack with damage value 10; only its material and the
			// display name are compared below.
			ItemStack accept = new ItemStack(Material.INK_SACK, 1, (short) 10);
			ItemMeta ameta = accept.getItemMeta();
			ameta.setDisplayName(ChatColor.GREEN+"Accept");
			accept.setItemMeta(ameta);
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
			if(item.getType().getData() != accept.getType().getData()){
				event.setCancelled(true);
				return;
			}else
			 if(!item.getItemMeta().getDisplayName().equals(ChatColor.GREEN+"Accept")){
				event.setCancelled(true);
			   return;
			}
			//Main
			if(GUIRepair.itemCheck.get(p) == true){
				event.setCancelled(true);
				//Buy repair
				switch(configGetter.getConfig().getString("mode")){
				// Free mode charges nothing and goes straight to the repair.
				case "Free":
					break;
				case "Times":
					int dura = sword.getDurability();
					// Cost scales with damage: durability 50 with setting 2.0 withdraws 100.0.
					double cost = dura * configGetter.getConfig().getDouble("setting");
					EconomyResponse r = GUIRepair.econ.withdrawPlayer(p, cost);
					if(r.transactionSuccess()){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', configGetter.getConfig().getString("paid").replaceAll("%money%", Double.toString(cost))));
					}else{
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', configGetter.getConfig().getString("sufficient-funds")));
						// A failed withdrawal returns before the repair, so the item stays staged
						// in slot 13.
						return;
					}
					break;
				case "Fixed":
					double fixCost = configGetter.getConfig().getDouble("setting");
					EconomyResponse fr = GUIRepair.econ.withdrawPlayer(p, fixCost);
					if(fr.transactionSuccess()){
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', configGetter.getConfig().getString("paid").replaceAll("%money%", Double.toString(fixCost))));
					}else{
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', configGetter.getConfig().getString("sufficient-funds")));
						return;
					}
				}
				// Durability 0 means fully repaired.
				sword.setDurability((short) 0);
				GUIRepair.tool.remove(p);
				// Takes the item out of the menu and resets the flag to false, so Close and Quit
				// will not return it a second time.
				event.getInventory().removeItem(sword);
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
