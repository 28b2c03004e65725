// Stand-in host, not the Bukkit API: an online or offline player, keeping what the plugin sent it and did to it.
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
import org.bukkit.util.Vector;

public class StandInPlayer implements Player {
	public final List<String> messages = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final StandInInventory inventory = new StandInInventory();
	private final Set<Player> hidden = new HashSet<>();
	private final Set<String> permissions;
	private final String name;
	private final boolean op;
	public Location location;
	public double health = 20;
	public int foodLevel = 20;
	public Vector velocity = new Vector(0, 0, 0);
	public Player killer;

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

	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public StandInInventory getInventory() {
		return inventory;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
	}

	public Player getKiller() {
		return killer;
	}
}
