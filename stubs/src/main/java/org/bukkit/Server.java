// Stand-in: the Minecraft server; main starts its console.
package org.bukkit;

import java.io.File;
import java.util.Scanner;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;

public interface Server{
	PluginManager getPluginManager();

	ServicesManager getServicesManager();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	/**
	 * Not part of Bukkit: it runs a Console fed by standard input.
	 */
	static void main(String[] args) throws Exception{
		Console console = new Console();
		console.enable(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			try{
				console.act(in.nextLine());
			}catch(RuntimeException e){
				e.printStackTrace();
			}
		}
	}
}
