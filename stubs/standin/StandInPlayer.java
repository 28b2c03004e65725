// The stand-in server's player and its inventory, keeping what the plugin sent it and did to it.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class StandInPlayer implements Player, PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];
	private ItemStack helmet, chestplate, leggings, boots;
	public final List<String> messages = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	private final Set<Player> hidden = new HashSet<>();
	private final Set<String> permissions;
	private final String name;
	private final boolean op;
	public Location location;
	public double health = 20;
	public int foodLevel = 20;
	public Vector velocity = new Vector(0, 0, 0);
	public Player killer;
	public boolean playedBefore;

	public StandInPlayer(String name, boolean op, String[] permissions, Location location) {
		this.name = name;
		this.op = op;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ(),
				location.getYaw(), location.getPitch());
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Always succeeds and fires no PlayerTeleportEvent, unlike Bukkit.
	 */
	public boolean teleport(Location destination) {
		location = destination;
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	/**
	 * Takes any value, whereas Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public PlayerInventory getInventory() {
		return this;
	}

	/**
	 * Records only the sound: location, volume and pitch are ignored, and nothing plays.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
	}

	public Player getKiller() {
		return killer;
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public void setChestplate(ItemStack chestplate) {
		this.chestplate = chestplate;
	}

	public void setLeggings(ItemStack leggings) {
		this.leggings = leggings;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	// The first four slots and the armour, as "WOOD_SWORD ... ARROWx8 ... LEATHER_BOOTS", "-" for an empty one.
	public String kit() {
		String items = "";
		for (ItemStack item : Arrays.asList(slots[0], slots[1], slots[2], slots[3], helmet, chestplate, leggings, boots)) {
			items += item == null ? " -" : " " + item.getType() + (item.getAmount() > 1 ? "x" + item.getAmount() : "");
		}
		return items.trim();
	}
}
