package melneza.FFA.me;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

// Through FFA as the stand-in server loads it; each test has players of its own, as FFA's stats are static.
class FFATest {
	/**
	 * § starts a Minecraft colour code; NO_KIT is what kit() gives with all eight places empty,
	 * and KIT5 is what an operator is given.
	 */
	static final String PREFIX = "§8[§6FFA§8] ", NO_PERMS = PREFIX + "§cYou do not have permission to do that.",
			NO_KIT = "- - - - - - - -",
			KIT5 = "DIAMOND_SWORD FISHING_ROD BOW ARROWx64 DIAMOND_HELMET DIAMOND_CHESTPLATE DIAMOND_LEGGINGS DIAMOND_BOOTS";
	static StandInServer server = new StandInServer();
	static JavaPlugin plugin;

	@BeforeAll
	static void load() throws Exception {
		// listFiles gives null while the folder is missing; emptying the folder lets
		// enableWritesTheDataFiles see only this run's files, as saveDefaultConfig copies
		// config.yml only when it is absent.
		File[] old = new File("plugins/FFA").listFiles();
		for (File file : old == null ? new File[0] : old) {
			file.delete();
		}
		plugin = server.load();
	}

	/**
	 * Clears first so the result holds only this command's replies, and fails unless the command
	 * was found and returned true.
	 */
	static String run(StandInPlayer player, String command) {
		player.messages.clear();
		assertTrue(server.dispatchCommand(player, command));
		return String.join("|", player.messages);
	}

	/**
	 * The drops list must be mutable because FFA is expected to empty it.
	 */
	static PlayerDeathEvent die(StandInPlayer victim, StandInPlayer killer) {
		victim.killer = killer;
		PlayerDeathEvent death = new PlayerDeathEvent(victim, new ArrayList<>(Arrays.asList(new ItemStack(Material.BOW))), "died");
		server.callEvent(death);
		assertTrue(death.getDrops().isEmpty());
		return death;
	}

	static String stats(String name, int points, int kills, int deaths) {
		String bar = "§8§m---------------- §6FFA §8§m----------------";
		return bar + "|§3Name§7:§a " + name + "|§3Points§7:§a " + points + "|§3Kills§7:§a " + kills + "|§3Death§7:§a "
				+ deaths + "|" + bar;
	}

	@Test
	void enableWritesTheDataFiles() {
		assertEquals(3, new File("plugins/FFA").list((folder, name) -> name.matches("(config|spawn|stats)\\.yml")).length);
	}

	@Test
	void fixHidesTheSenderForTwoTicks() {
		StandInPlayer fixer = server.join("Fixer", false), watcher = server.join("Watcher", false);
		assertEquals(PREFIX + "§7You have been fixed.", run(fixer, "fix"));
		// Still hidden after one tick, and visible again after the second.
		server.tick(1);
		assertFalse(watcher.canSee(fixer));
		server.tick(1);
		assertTrue(watcher.canSee(fixer));
	}

	@Test
	void statsShowOwnOrAnotherPlayers() {
		StandInPlayer killer = server.join("Hunter", false);
		// One kill gives the killer 5 points and a kill, and the victim a death while its points
		// stay at 0, not below.
		die(server.join("Prey", false), killer);
		assertEquals(stats("Hunter", 5, 1, 0), run(killer, "stats"));
		assertEquals(stats("Hunter", 5, 1, 0), run(killer, "records"));
		assertEquals(stats("Prey", 0, 0, 1), run(killer, "stats Prey"));
		assertEquals(PREFIX + "§c/stats <Player>", run(killer, "stats a b"));
	}

	@Test
	void ffaShowsTheCredit() {
		assertEquals("§cThis plugin made by:§6 ExampleDev", run(server.join("Curious", false), "ffa"));
	}

	@Test
	void setspawnSavesTheSpotForTheNextJoin() {
		StandInPlayer admin = server.join("Admin", false, "FFA.setspawn");
		assertEquals(64, admin.location.getY());
		admin.teleport(new Location(server.world, 5.5, 70, -2.5, 45, 10));
		assertEquals(PREFIX + "§7Successfully setspawn!", run(admin, "setspawn"));
		assertEquals(-2.5, YamlConfiguration.loadConfiguration(new File("plugins/FFA/spawn.yml")).getDouble("Spawn.z"));
		Location spawn = server.join("Newcomer", false).location;
		assertEquals("world 5.5 70.0 -2.5 45.0 10.0", spawn.getWorld().getName() + " " + spawn.getX() + " " + spawn.getY()
				+ " " + spawn.getZ() + " " + spawn.getYaw() + " " + spawn.getPitch());
		assertEquals(NO_PERMS, run(server.join("Intruder", false), "setspawn"));
	}

	@Test
	void clearchatNeedsThePermission() {
		StandInPlayer cleaner = server.join("Cleaner", false, "FFA.Clearchat"), reader = server.join("Reader", false);
		for (String command : new String[] { "cc", "clearchat" }) {
			reader.messages.clear();
			run(cleaner, command);
			assertEquals(501, reader.messages.size());
			assertEquals(" ", reader.messages.get(499));
			assertEquals(PREFIX + "§7The chat was cleared by §6Cleaner§7.", reader.messages.get(500));
		}
		assertEquals(NO_PERMS, run(reader, "cc"));
	}

	@Test
	void joinGivesFullHealthFoodAndTheKit() {
		StandInPlayer fighter = server.join("Fighter", false, "FFA.Kit1.use");
		assertEquals("WOOD_SWORD FISHING_ROD BOW ARROWx8 LEATHER_HELMET LEATHER_CHESTPLATE LEATHER_LEGGINGS LEATHER_BOOTS",
				fighter.kit());
		assertEquals(KIT5, server.join("Operator", true).kit());
		assertEquals(NO_KIT, server.join("Nobody", false).kit());
		// A fresh join event restores full health and food, so 3 and 4 become 20.0 and 20.
		fighter.health = 3;
		fighter.foodLevel = 4;
		server.callEvent(new PlayerJoinEvent(fighter));
		assertEquals("20.0 20", fighter.health + " " + fighter.foodLevel);
	}

	@Test
	void joinAddsPointsWhenEnabled() {
		plugin.getConfig().set("AddPointsonFirstJoin", true);
		StandInPlayer newbie = server.join("Newbie", false);
		// join already fired one event before setting playedBefore; this second event sees a
		// returning player, so the expected 10 shows the points were added once.
		server.callEvent(new PlayerJoinEvent(newbie));
		// Reset before asserting, so a failing assertion cannot leave the shared config changed
		// for other tests.
		plugin.getConfig().set("AddPointsonFirstJoin", false);
		assertEquals(stats("Newbie", 10, 0, 0), run(newbie, "stats"));
		assertEquals(10, YamlConfiguration.loadConfiguration(new File("plugins/FFA/stats.yml"))
				.getInt("Stats." + newbie.getUniqueId() + ".Points"));
	}

	@Test
	void respawnGivesTheKitAgainAndQuitEmptiesIt() {
		StandInPlayer op = server.join("Respawner", true);
		server.quit(op);
		assertEquals(NO_KIT, op.kit());
		server.callEvent(new PlayerRespawnEvent(op));
		assertEquals(KIT5, op.kit());
	}

	@Test
	void noHungerAndNoFallDamage() {
		FoodLevelChangeEvent hunger = new FoodLevelChangeEvent();
		// Only the FALL cause is cancelled; an attack goes through.
		EntityDamageEvent fall = new EntityDamageEvent(DamageCause.FALL), hit = new EntityDamageEvent(DamageCause.ENTITY_ATTACK);
		server.callEvent(hunger);
		server.callEvent(fall);
		server.callEvent(hit);
		assertTrue(hunger.isCancelled() && fall.isCancelled());
		assertFalse(hit.isCancelled());
	}

	@Test
	void jumpPadLaunchesOnlyFromThePad() {
		// The sponge is at y 64, directly under players placed at y 65.
		new Location(server.world, 30.5, 64, 30.5, 0, 0).getBlock().setType(Material.SPONGE);
		Location pad = new Location(server.world, 30.5, 65, 30.5, 180, 0);
		// Walker stays at the join spot, and Late stands on the pad but moves while jump pads are
		// off.
		StandInPlayer jumper = server.join("Jumper", false), walker = server.join("Walker", false), late = server.join("Late", false);
		jumper.teleport(pad);
		late.teleport(pad);
		server.callEvent(new PlayerMoveEvent(jumper));
		server.callEvent(new PlayerMoveEvent(walker));
		plugin.getConfig().set("EnableJumpPad", false);
		server.callEvent(new PlayerMoveEvent(late));
		plugin.getConfig().set("EnableJumpPad", true);
		// X is rounded because sin 180° leaves a tiny remainder; Z of -2.0 is twice the
		// direction's -1, and Y is 0.9.
		assertEquals("0 0.9 -2.0 [WITHER_SHOOT]", Math.round(jumper.velocity.getX()) + " " + jumper.velocity.getY() + " "
				+ jumper.velocity.getZ() + " " + jumper.sounds);
		assertEquals("0.0 [] 0.0 []", walker.velocity.getY() + " " + walker.sounds + " " + late.velocity.getY() + " " + late.sounds);
	}

	@Test
	void deathMovesPointsAndSavesThem() {
		StandInPlayer red = server.join("Red", false), blue = server.join("Blue", false);
		assertEquals(PREFIX + "§6Blue §7was killed by §6Red§7.", die(blue, red).getDeathMessage());
		assertEquals("[" + PREFIX + "§aYou gained 5 points.]", red.messages.toString());
		assertEquals("[" + PREFIX + "§cYou were killed and lost points.]", blue.messages.toString());
		// Red dies in return, so his 5 points drop to 0 and he now has one kill and one death.
		die(red, blue);
		assertEquals(stats("Red", 0, 1, 1), run(red, "stats"));
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(new File("plugins/FFA/stats.yml"));
		assertEquals(1, saved.getInt("Stats." + red.getUniqueId() + ".Deaths"));
		assertEquals(5, saved.getInt("Stats." + blue.getUniqueId() + ".Points"));
		// With no killer, the given death message stays and neither player's stats change.
		assertEquals("died", die(red, null).getDeathMessage());
		assertEquals(stats("Red", 0, 1, 1), run(red, "stats"));
	}
}
