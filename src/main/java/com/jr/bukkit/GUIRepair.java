/*
 * Opens a 36-slot repair menu with Accept and Cancel buttons for a player who runs this plug-in's
 * command, titled by the config's name entry. onEnable writes the default config, loads the
 * economy and builds the handler objects, each given this plug-in. The maps keyed by Player and
 * the econ field are public static, so any of those objects can reach them.
 */
package com.jr.bukkit;

import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class GUIRepair extends JavaPlugin{
	public static HashMap<Player, Boolean> itemCheck = new HashMap<Player, Boolean>();
	public static HashMap<Player, ItemStack> tool = new HashMap<Player, ItemStack>();
	public static Economy econ;

	@Override
	public void onEnable()
	{
		saveDefaultConfig();
		// Bukkit's load gives null when no Economy provider is registered.
		econ = getServer().getServicesManager().load(Economy.class);
		new Accept(this);
		new Cancel(this);
		new Close(this);
		new InventoryClick(this);
		getServer().getPluginManager().registerEvents(new Quit(), this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		//Check player
		if(!(sender instanceof Player)){
			return false;
		}
		Player p = (Player)sender;
		itemCheck.put(p, false);
		Inventory gui = getServer().createInventory(null, 36, getConfig().getString("name").replaceAll("&", "§"));
		// With 9 slots a row, the last row is 27 to 35: Cancel sits second in it and Accept
		// eighth.
		gui.setItem(34, button((short) 10, ChatColor.GREEN+"Accept"));
		gui.setItem(28, button((short) 8, ChatColor.RED+"Cancel"));
		p.openInventory(gui);
		return true;
	}

	private ItemStack button(short color, String name)
	{
		ItemStack button = new ItemStack(Material.INK_SACK, 1, color);
		ItemMeta meta = button.getItemMeta();
		meta.setDisplayName(name);
		button.setItemMeta(meta);
		return button;
	}
}
