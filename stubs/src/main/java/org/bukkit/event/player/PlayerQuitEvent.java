// Stand-in: Bukkit's player quit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent{
	public PlayerQuitEvent(Player player){
		super(player);
	}
}
