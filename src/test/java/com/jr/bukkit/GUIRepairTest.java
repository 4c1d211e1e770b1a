/*
 * Drives the plug-in through the Console stub, which plays the server, the economy and one player,
 * using act lines that give items, add money, click slots, close, quit, kick or run a command.
 * Before each test the plug-in is enabled with its config in a temporary folder, and a
 * DIAMOND_SWORD with damage 100 is given, landing in inventory slot 0.
 */
package com.jr.bukkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Console;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GUIRepairTest{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	String said = "";
	Console console = new Console(){
		// Collects each chat line followed by a bar, so a test can check every message in order.
		public void sendMessage(String message){
			said += message + "|";
		}
	};
	FileConfiguration config;

	@Before
	public void enable() throws Exception{
		config = console.enable(folder.getRoot()).getConfig();
		console.act("give DIAMOND_SWORD 100");
	}

	String accept(){
		return console.menu.getItem(34).toString();
	}

	short damage(int slot){
		return console.getInventory().getItem(slot).getDurability();
	}

	@Test
	public void refusesNonToolsThenChargesDamageTimesSetting(){
		// STONE lands in slot 1 and an undamaged IRON_PICKAXE in slot 2, and clicking each should
		// be refused with its own message.
		console.act("give STONE 0", "give IRON_PICKAXE 0", "/guirepair", "click inv 1", "click inv 2");
		InventoryClickEvent click = new InventoryClickEvent(console, console.menu, console.menu, 13);
		console.callEvent(click);
		assertTrue(click.isCancelled());
		console.act("click inv 0", "money 150", "click gui 34");
		// 100 damage times 2.0 gives 200.0, which is above the 150 on hand, so this Accept fails.
		assertTrue(accept().contains("Price: 200.0"));
		console.act("money 100", "click gui 34");
		assertEquals("§cThis cannot be repaired.|§cThis is not damaged.|§cNot enough money.|§aPaid 200.0.|", said);
		// 150 + 100 − 200 leaves 50.
		assertEquals(50.0, console.getBalance(console), 0);
		assertEquals(0, damage(0));
	}

	@Test
	public void fixedChargesSettingFreeChargesNothingUnknownModeFallsBack(){
		config.set("mode", "Fixed");
		config.set("setting", 5.0);
		console.act("money 10", "/guirepair", "click inv 0");
		assertTrue(accept().contains("Price: 5.0"));
		console.act("click gui 34");
		config.set("mode", "Free");
		console.act("give DIAMOND_SWORD 100", "click inv 1", "click gui 34");
		assertEquals(5.0, console.getBalance(console), 0);
		assertEquals(0, damage(1));
		config.set("mode", "Odd");
		console.act("give DIAMOND_SWORD 100", "click inv 2");
		assertEquals("Times", config.getString("mode"));
		assertEquals(2.0, config.getDouble("setting"), 0);
	}

	@Test
	public void toolComesBackUnrepairedOnQuitKickCloseAndCancel(){
		console.act("quit");
		for(String back : new String[]{"quit", "kick", "close", "click gui 28"}){
			console.act("/guirepair", "click inv 0", back);
			assertEquals(100, damage(0));
		}
		assertTrue(accept().endsWith("Accept []"));
	}
}
