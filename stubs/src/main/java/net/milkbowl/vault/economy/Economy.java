// Stand-in: Vault's economy.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy{
	EconomyResponse withdrawPlayer(OfflinePlayer player, double amount);
}
