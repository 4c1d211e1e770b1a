// Stand-in: a few of Bukkit's materials.
package org.bukkit;

import org.bukkit.material.*;

public enum Material{
	/**
	 * There are only five materials here, so valueOf throws for other Bukkit names.
	 */
	AIR(0), STONE(0), INK_SACK(0), IRON_PICKAXE(250), DIAMOND_SWORD(1561);

	private final short maxDurability;

	Material(int maxDurability){
		this.maxDurability = (short) maxDurability;
	}

	public boolean isBlock(){
		return this == AIR || this == STONE;
	}

	public short getMaxDurability(){
		return maxDurability;
	}

	public Class<? extends MaterialData> getData(){
		return this == INK_SACK ? Dye.class : MaterialData.class;
	}
}
