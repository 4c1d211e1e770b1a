// Stand-in: the server, Vault with an economy, and one player on the console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import net.milkbowl.vault.economy.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console implements Server, PluginManager, ServicesManager, Economy, Player{
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<OfflinePlayer, Double> balances = new HashMap<>();
	private final SlotInventory inventory = new SlotInventory(36, "Inventory");
	private String shown;
	private JavaPlugin plugin;
	private Map<?, ?> commands;
	public Inventory menu = inventory;

	public JavaPlugin enable(File pluginsFolder) throws Exception{
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) yml.get("name")));
		plugin.onEnable();
		System.out.println("Enabled " + yml.get("name"));
		return plugin;
	}

	public void act(String... lines){
		for(String line : lines){
			String[] words = line.split(" ");
			switch(words[0]){
			case "give":
				inventory.addItem(new ItemStack(Material.valueOf(words[1]), 1, Short.parseShort(words[2])));
				break;
			case "money":
				balances.put(this, getBalance(this) + Double.parseDouble(words[1]));
				break;
			case "click":
				callEvent(new InventoryClickEvent(this, menu, words[1].equals("gui") ? menu : inventory, Integer.parseInt(words[2])));
				break;
			case "close":
				closeInventory();
				break;
			case "quit":
				callEvent(new PlayerQuitEvent(this));
				break;
			case "kick":
				callEvent(new PlayerKickEvent(this));
				break;
			default:
				//Typing a command closes the menu
				closeInventory();
				words = line.replaceFirst("^/", "").split(" ");
				if(commands.containsKey(words[0])){
					plugin.onCommand(this, new Command(){}, words[0], Arrays.copyOfRange(words, 1, words.length));
				}else{
					sendMessage("Unknown command");
				}
			}
			String now = (menu == inventory ? "No menu open" : "Menu: " + menu) + "\n" + inventory + "\nBalance: " + getBalance(this);
			if(!now.equals(shown)){
				System.out.println(shown = now);
			}
		}
	}

	public PluginManager getPluginManager(){
		return this;
	}

	public ServicesManager getServicesManager(){
		return this;
	}

	/**
	 * The owner is ignored here, while Bukkit makes it the inventory's holder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title){
		return new SlotInventory(size, title);
	}

	public void registerEvents(Listener listener, Plugin plugin){
		listeners.add(listener);
	}

	/**
	 * Runs handlers in registration order and rethrows their failures, where Bukkit sorts handlers
	 * by priority and logs their failures.
	 */
	public void callEvent(Object event){
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					try{
						method.invoke(listener, event);
					}catch(ReflectiveOperationException e){
						throw new IllegalStateException(e.getCause());
					}
				}
			}
		}
	}

	/**
	 * Returns this Console for any class, where Bukkit returns the registered provider or null.
	 */
	public <T> T load(Class<T> service){
		return service.cast(this);
	}

	public double getBalance(OfflinePlayer player){
		return balances.getOrDefault(player, 0.0);
	}

	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount){
		boolean enough = amount <= getBalance(player);
		if(enough){
			balances.put(player, getBalance(player) - amount);
		}
		return new EconomyResponse(enough);
	}

	public void sendMessage(String message){
		System.out.println(message);
	}

	public PlayerInventory getInventory(){
		return inventory;
	}

	public InventoryView openInventory(Inventory top){
		menu = top;
		return new InventoryView(){};
	}

	/**
	 * Does nothing here, while Bukkit resends the inventory to the client.
	 */
	public void updateInventory(){
	}

	public void closeInventory(){
		callEvent(new InventoryCloseEvent(this, menu));
		menu = inventory;
	}
}
