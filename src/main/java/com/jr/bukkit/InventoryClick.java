/*
 * Stages an item for repair when a player clicks a damaged tool in their own inventory while the
 * repair menu is open. The item moves into slot 13 and is recorded in GUIRepair.tool,
 * GUIRepair.itemCheck is set to true, and the Accept button in slot 34 gets lore showing the price
 * for the configured "mode". Clicks that don't qualify are cancelled, some with a configured
 * message. Accept, Cancel, Close and Quit later act on the staged record.
 */
package com.jr.bukkit;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClick implements Listener{
	GUIRepair configGetter;

	public InventoryClick(GUIRepair plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}

	@EventHandler
	public void onClick(InventoryClickEvent event)
	{
		if(event.getInventory().getTitle().equals(configGetter.getConfig().getString("name").replaceAll("&", "§"))){
			//确定玩家
			if(!(event.getWhoClicked()instanceof Player)){
				return;
			}
			Player p = (Player)event.getWhoClicked();
			ItemStack item = event.getCurrentItem();
			//检查null
			if(event.getClickedInventory() == null){
				return;
			}
			//检查创意（但是有点丑陋但是工作）
			if(GUIRepair.itemCheck.get(p)==false && event.getClickedInventory().getTitle().equals(configGetter.getConfig().getString("name").replaceAll("&", "§"))){
				event.setCancelled(true);
				return;
			}
			//检查空气
			if(item == null || item.getType().equals(Material.AIR)){
				return;
			}
			//检查是否在存储库中
			ItemStack sword = event.getInventory().getItem(13);
			// Once slot 13 holds an item the menu contains it, so a second item cannot be staged.
			if(event.getInventory().contains(sword)){
				event.setCancelled(true);
				return;
			}
			//检查项目
			if(item.getType().isBlock() || item.getType().getMaxDurability() == 0){
				event.setCancelled(true);
				p.sendMessage(configGetter.getConfig().getString("repair").replaceAll("&", "§"));
				return; 
			}else
				//检查是否损坏
				if(item.getDurability() == 0){
					event.setCancelled(true);
					p.sendMessage(configGetter.getConfig().getString("fixed").replaceAll("&", "§"));
					return;
				}
			//储存
			if(GUIRepair.itemCheck.get(p) == false){
				GUIRepair.tool.put(p, item);
				ItemStack accept = event.getInventory().getItem(34);
				switch(configGetter.getConfig().getString("mode")){
				//免费修复
				case "Free":
					ArrayList<String> freelore = new ArrayList<String>();
					freelore.add(ChatColor.translateAlternateColorCodes('&', "&a&lFree"));
					ItemMeta freemeta = accept.getItemMeta();
					freemeta.setLore(freelore);
					accept.setItemMeta(freemeta);
					break;
				//基于耐久性的修复
				case "Times":
					//Get current item durability
					int dura = item.getDurability();
					// Example: durability 30 with setting 2.0 gives a cost of 60.0, substituted
					// for %money% in the "cost" text.
					double cost = dura * configGetter.getConfig().getDouble("setting");
					ArrayList<String> lore = new ArrayList<String>();
					lore.add(ChatColor.translateAlternateColorCodes('&', configGetter.getConfig().getString("cost").replaceAll("%money%", Double.toString(cost))));
					ItemMeta meta = accept.getItemMeta();
					meta.setLore(lore);
					accept.setItemMeta(meta);
					break;
				//固定成本修复
				case "Fixed":
					double fixCost = configGetter.getConfig().getDouble("setting");
					ArrayList<String> fixLore = new ArrayList<String>();
					fixLore.add(ChatColor.translateAlternateColorCodes('&', configGetter.getConfig().getString("cost").replaceAll("%money%", Double.toString(fixCost))));
					ItemMeta fixMeta = accept.getItemMeta();
					fixMeta.setLore(fixLore);
					accept.setItemMeta(fixMeta);
					break;
				//错误找到，更改config
				default:
					// An unrecognised mode is rewritten in the in-memory config to Times with
					// setting 2.0; the Accept lore is not updated on this click.
					configGetter.getConfig().set("mode", "Times");
					configGetter.getConfig().set("setting", 2.0);
					break;
				}
				//删除并设置工具
				p.getInventory().removeItem(item);
				event.getInventory().setItem(13, item);
				GUIRepair.itemCheck.remove(p);
				GUIRepair.itemCheck.put(p, true);
			}

			// Every click that reaches this point is cancelled, so the normal click handling does
			// not also move the item.
			event.setCancelled(true);
		}
	}

}
