// Stand-in for Bukkit 1.8's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, OfflinePlayer, CommandSender {
	void hidePlayer(Player player);

	void showPlayer(Player player);

	boolean canSee(Player player);

	void setHealth(double health);

	void setFoodLevel(int value);

	PlayerInventory getInventory();

	void playSound(Location location, Sound sound, float volume, float pitch);

	Player getKiller();
}
