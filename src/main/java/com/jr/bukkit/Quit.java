/*
 * On quit or kick, returns a player's staged item from GUIRepair.tool to their inventory and
 * resets the flag to false. Boolean.TRUE.equals treats a player with no entry as having nothing
 * staged.
 */
package com.jr.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Quit implements Listener{

	@EventHandler
	public void onQuit(PlayerQuitEvent event){
		Player p = event.getPlayer();
		if(!Boolean.TRUE.equals(GUIRepair.itemCheck.get(p))){
			return;
		}
		// The item comes from the GUIRepair.tool record rather than the menu slot.
		p.getInventory().addItem(GUIRepair.tool.get(p));
		p.updateInventory();
		GUIRepair.itemCheck.put(p, false);
	}
	
	@EventHandler
	public void onKick(PlayerKickEvent event){
		Player p = event.getPlayer();
		if(!Boolean.TRUE.equals(GUIRepair.itemCheck.get(p))){
			return;
		}
		p.getInventory().addItem(GUIRepair.tool.get(p));
		p.updateInventory();
		GUIRepair.itemCheck.put(p, false);
	}
}
