// Stand-in: Bukkit's item stack.
package org.bukkit.inventory;

import java.util.List;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack{
	private final Material type;
	private short durability;
	private ItemMeta meta = new Meta();

	/**
	 * The amount is dropped here, while Bukkit keeps it.
	 */
	public ItemStack(Material type, int amount, short durability){
		this.type = type;
		this.durability = durability;
	}

	public Material getType(){
		return type;
	}

	public short getDurability(){
		return durability;
	}

	public void setDurability(short durability){
		this.durability = durability;
	}

	/**
	 * Gives the live meta, where Bukkit gives a copy.
	 */
	public ItemMeta getItemMeta(){
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta){
		this.meta = meta;
		return true;
	}

	public String toString(){
		return type + " damage " + durability + meta;
	}

	static class Meta implements ItemMeta{
		String name;
		List<String> lore;

		public String getDisplayName(){
			return name;
		}

		public void setDisplayName(String name){
			this.name = name;
		}

		public void setLore(List<String> lore){
			this.lore = lore;
		}

		public String toString(){
			return (name == null ? "" : " " + name) + (lore == null ? "" : " " + lore);
		}
	}
}
