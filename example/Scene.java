// The example: the server's part of one scene on the stand-in server (stubs/), run in the current directory.
// It prints what each player received from FFA and what FFA did to them.
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import standin.StandInPlayer;
import standin.StandInServer;

public class Scene {
	/**
	 * Built first, since its constructor registers it with Bukkit and JavaPlugin.getServer reads
	 * it from there.
	 */
	static StandInServer server = new StandInServer();

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = server.load();
		// Alex is an operator, so every permission check passes for him, while Steve holds only
		// FFA.Kit1.use.
		StandInPlayer alex = server.join("Alex", true), steve = server.join("Steve", false, "FFA.Kit1.use");
		holds(alex);
		holds(steve);
		// Moved first so that Alex's /setspawn records this spot and facing.
		alex.teleport(new Location(server.world, 10.5, 65, -3.5, 90, 0));
		run(alex, "setspawn");
		// Steve lacks FFA.setspawn, so this shows the refusal.
		run(steve, "setspawn");
		run(steve, "fix");
		System.out.print("Alex sees Steve: " + alex.canSee(steve));
		server.tick(2);
		System.out.println(", two ticks later: " + alex.canSee(steve));
		steve.killer = alex;
		// The drops go into an ArrayList because FFA empties the list, which a fixed-size
		// Arrays.asList list would refuse.
		PlayerDeathEvent death = new PlayerDeathEvent(steve, new ArrayList<>(Arrays.asList(new ItemStack(Material.BOW))), "");
		server.callEvent(death);
		System.out.println("Alex kills Steve: death message '" + death.getDeathMessage() + "', drops left: " + death.getDrops().size());
		received();
		server.callEvent(new PlayerRespawnEvent(steve));
		holds(steve);
		for (String command : new String[] { "stats", "records", "stats Steve", "stats a b", "ffa", "cc" }) {
			run(alex, command);
		}
		Location pad = new Location(server.world, 20.5, 64, 20.5, 180, 0);
		pad.getBlock().setType(Material.getMaterial(plugin.getConfig().getInt("JumpPadBlock")));
		steve.teleport(new Location(server.world, 20.5, 65, 20.5, 180, 0));
		server.callEvent(new PlayerMoveEvent(steve));
		// Yaw 180 makes getDirection about (0, 0, -1), and FFATest expects (0, 0.9, -2.0); X
		// prints as the tiny remainder of sin 180°, not as 0.
		System.out.println("Steve on the " + pad.getBlock().getType() + ", facing yaw 180: velocity (" + steve.velocity.getX()
				+ ", " + steve.velocity.getY() + ", " + steve.velocity.getZ() + "), sounds " + steve.sounds);
		EntityDamageEvent fall = new EntityDamageEvent(EntityDamageEvent.DamageCause.FALL);
		FoodLevelChangeEvent hunger = new FoodLevelChangeEvent();
		server.callEvent(fall);
		server.callEvent(hunger);
		System.out.println("Fall damage cancelled: " + fall.isCancelled() + ", hunger cancelled: " + hunger.isCancelled());
		server.quit(steve);
		// After quitting, Steve's kit shows only empty places.
		holds(steve);
	}

	static void run(StandInPlayer player, String command) {
		System.out.println(player.getName() + " runs /" + command + ": " + server.dispatchCommand(player, command));
		received();
	}

	static void received() {
		for (StandInPlayer player : server.getOnlinePlayers()) {
			// Each pass covers one run of equal consecutive messages: the while loop moves i to
			// the run's last copy, and from = ++i starts the next run, so [a, a, b] prints a x2,
			// then b x1.
			for (int i = 0, from = 0; i < player.messages.size(); from = ++i) {
				while (i + 1 < player.messages.size() && player.messages.get(i + 1).equals(player.messages.get(i))) {
					i++;
				}
				System.out.println("  " + player.getName() + " got '" + player.messages.get(i) + "' x" + (i - from + 1));
			}
			// Cleared so that the next call shows only new messages.
			player.messages.clear();
		}
	}

	static void holds(StandInPlayer player) {
		System.out.println(player.getName() + " holds " + player.kit() + "; health " + player.health + ", food "
				+ player.foodLevel);
	}
}
