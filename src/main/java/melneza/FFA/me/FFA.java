/*
 * Runs a free-for-all arena plugin on a Bukkit server. It serves as the plugin's command handler
 * and as its own event listener, keeping per-player points, kills and deaths in stats.yml and one
 * arena spawn in spawn.yml, both held in static YAML objects that every handler shares. /setspawn
 * writes the spawn that the join handler teleports to, joins and respawns hand out kit items
 * chosen by permission, and kills by a player update the stats and save them at once. Other
 * handlers cancel hunger and fall damage, launch players off a configured jump-pad block and empty
 * inventories on quit.
 */
package melneza.FFA.me;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class FFA extends JavaPlugin implements Listener {

	/**
	 * Read once, when the plugin instance is constructed, with & codes turned into colour codes;
	 * every message below puts it in front of its text.
	 */
	public String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
	/**
	 * Both YAML files are loaded when the class loads, before onEnable runs, and these static
	 * objects are the single in-memory copy that all handlers read and write; a file that does not
	 * exist yet loads as an empty configuration.
	 */
	public static File spawns = new File("plugins/FFA", "spawn.yml");
	public static FileConfiguration scfg = YamlConfiguration.loadConfiguration(spawns);
	public static File stat = new File("plugins/FFA", "stats.yml");
	public static FileConfiguration stats = YamlConfiguration.loadConfiguration(stat);

	public void onEnable() {
		// Copies the bundled config.yml into the data folder only if no config.yml exists there
		// yet.
		saveDefaultConfig();
		try {
			// Writing back what was loaded at class load creates stats.yml and spawn.yml on first
			// start and leaves existing data as it was.
			stats.save(stat);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			scfg.save(spawns);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Without this registration none of the @EventHandler methods in this class would be
		// called.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("FFA: config.yml has been reloaded!");
		System.out.println("FFA: spawn.yml has been reloaded!");
		System.out.println("FFA: stats.yml has been reloaded!");
		super.onEnable();
	}

	/**
	 * Each branch is picked by the command's registered name, so cc and clearchat, or stats and
	 * records, run the same code; returning false for any other name makes the server show that
	 * command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String alias, String args[]) {
		if (cmd.getName().equalsIgnoreCase("fix")) {
			final Player p = (Player) sender;
			// Teleporting the player to their own current location resends their position without
			// moving them.
			p.teleport(p);
			// Hide the player from everyone, then show again shortly after to resync clients
			for (Player ps : Bukkit.getOnlinePlayers()) {
				ps.hidePlayer(p);
			}
			p.sendMessage(ChatColor.translateAlternateColorCodes('&',
					prefix + getConfig().getString("FixMessage")));

			// The delay is in server ticks, so 2L is about a tenth of a second at the normal 20
			// ticks per second; p is final so the anonymous Runnable can capture it.
			Bukkit.getScheduler().runTaskLater(this, new Runnable() {

				@Override
				public void run() {
					for (Player ps : Bukkit.getOnlinePlayers()) {
						ps.showPlayer(p);
					}
				}
			}, 2L);
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("stats") || cmd.getName().equalsIgnoreCase("records")) {
			Player p = (Player) sender;
			// With no argument the sender's own stats are shown, with one argument the stats of
			// the player named by it; a player with no stored entry shows 0 for each value, since
			// getInt returns 0 for a missing path.
			if (args.length == 0) {
				p.sendMessage("§8§m---------------- §6FFA §8§m----------------");
				p.sendMessage("§3Name§7:§a " + p.getName());
				p.sendMessage("§3Points§7:§a " + GetPoints(p));
				p.sendMessage("§3Kills§7:§a " + GetKills(p));
				p.sendMessage("§3Death§7:§a " + GetDeaths(p));
				p.sendMessage("§8§m---------------- §6FFA §8§m----------------");

			} else if (args.length == 1) {
				// The lookup is by name and returns an OfflinePlayer, so players who are not
				// online can be shown too; the stats themselves are then found by that player's
				// UUID.
				OfflinePlayer t = Bukkit.getOfflinePlayer(args[0]);
				p.sendMessage("§8§m---------------- §6FFA §8§m----------------");
				p.sendMessage("§3Name§7:§a " + t.getName());
				p.sendMessage("§3Points§7:§a " + GetPoints(t));
				p.sendMessage("§3Kills§7:§a " + GetKills(t));
				p.sendMessage("§3Death§7:§a " + GetDeaths(t));
				p.sendMessage("§8§m---------------- §6FFA §8§m----------------");

			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "§c/stats <Player>"));
			}
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("ffa")) {
			Player p = (Player) sender;
			p.sendMessage("§cThis plugin made by:§6 ExampleDev");
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("setspawn")) {
			Player p = (Player) sender;
			// Players without FFA.setspawn get NoPermsMSG and the stored spawn is left unchanged.
			if (sender.hasPermission("FFA.setspawn")) {
				World world = p.getWorld();
				Location location = p.getLocation();
				double x = location.getX();
				double y = location.getY();
				double z = location.getZ();
				float yaw = location.getYaw();
				float pitch = location.getPitch();
				// The spawn is stored as separate keys under Spawn, with the world kept by name,
				// so onJoin can rebuild the Location from them; saving straight after keeps it
				// across restarts.
				scfg.set("Spawn.x", x);
				scfg.set("Spawn.y", y);
				scfg.set("Spawn.z", z);
				scfg.set("Spawn.world", world.getName());
				scfg.set("Spawn.yaw", yaw);
				scfg.set("Spawn.pitch", pitch);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "§7Successfully setspawn!"));
				try {
					scfg.save(spawns);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						prefix + getConfig().getString("NoPermsMSG")));
			}
			return true;

		}

		if (cmd.getName().equalsIgnoreCase("cc") || cmd.getName().equalsIgnoreCase("clearchat")) {
			Player p = (Player) sender;
			if (sender.hasPermission("FFA.Clearchat")) {
				// 250 passes of two blank broadcasts push 500 empty lines into every online
				// player's chat before the notice is sent.
				for (int i = 0; i < 250; i++) {
					Bukkit.broadcastMessage(" ");
					Bukkit.broadcastMessage(" ");
				}
				String M = getConfig().getString("ChatClearMSG");
				// %player% in ChatClearMSG becomes the name of the player who ran the command.
				M = M.replaceAll("%player%", p.getName());
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + M));
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						prefix + getConfig().getString("NoPermsMSG")));
			}
			return true;
		}
		return false;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// On each join the player is moved to the stored spawn, health and food are set to their
		// full value of 20, and then the kits the player is allowed are handed out.
		Player p = e.getPlayer();

		// Until /setspawn has written the Spawn keys, or while its world is not loaded, the player
		// stays where they are.
		String spawnWorld = scfg.getString("Spawn.world");
		World world = spawnWorld == null ? null : Bukkit.getWorld(spawnWorld);
		// Missing Spawn keys read as 0 here.
		double x = scfg.getDouble("Spawn.x");
		double y = scfg.getDouble("Spawn.y");
		double z = scfg.getDouble("Spawn.z");
		float yaw = (float) scfg.getDouble("Spawn.yaw");
		float pitch = (float) scfg.getDouble("Spawn.pitch");
		Location l = new Location(world, x, y, z, yaw, pitch);
		if (world != null) {
			p.teleport(l);
		}
		p.setHealth(20);
		p.setFoodLevel(20);

		// The five kit blocks run in order, and each one that matches writes the same hotbar slots
		// 0 to 3 and all four armour slots, so the highest-numbered kit the player holds wins; a
		// player with Kit2 and Kit4, for example, ends up with Kit4. Items are looked up by
		// numeric id from config, and Rod and Bow are keys shared by all kits.
		if (p.hasPermission("FFA.Kit1.use")) {
			p.getInventory().setItem(0, new ItemStack(Material.getMaterial(getConfig().getInt("Kit1 Sword"))));
			p.getInventory().setItem(1, new ItemStack(Material.getMaterial(getConfig().getInt("Rod"))));
			p.getInventory().setItem(2, new ItemStack(Material.getMaterial(getConfig().getInt("Bow"))));
			p.getInventory().setItem(3, new ItemStack(Material.ARROW, getConfig().getInt("Kit1 Arrow Amount")));
			p.getInventory().setHelmet(new ItemStack(Material.getMaterial(getConfig().getInt("Kit1 Helmet"))));
			p.getInventory().setChestplate(new ItemStack(Material.getMaterial(getConfig().getInt("Kit1 Chestplate"))));
			p.getInventory().setLeggings(new ItemStack(Material.getMaterial(getConfig().getInt("Kit1 Leggings"))));
			p.getInventory().setBoots(new ItemStack(Material.getMaterial(getConfig().getInt("Kit1 Boots"))));
		}

		if (p.hasPermission("FFA.Kit2.use")) {
			p.getInventory().setItem(0, new ItemStack(Material.getMaterial(getConfig().getInt("Kit2 Sword"))));
			p.getInventory().setItem(1, new ItemStack(Material.getMaterial(getConfig().getInt("Rod"))));
			p.getInventory().setItem(2, new ItemStack(Material.getMaterial(getConfig().getInt("Bow"))));
			p.getInventory().setItem(3, new ItemStack(Material.ARROW, getConfig().getInt("Kit2 Arrow Amount")));
			p.getInventory().setHelmet(new ItemStack(Material.getMaterial(getConfig().getInt("Kit2 Helmet"))));
			p.getInventory().setChestplate(new ItemStack(Material.getMaterial(getConfig().getInt("Kit2 Chestplate"))));
			p.getInventory().setLeggings(new ItemStack(Material.getMaterial(getConfig().getInt("Kit2 Leggings"))));
			p.getInventory().setBoots(new ItemStack(Material.getMaterial(getConfig().getInt("Kit2 Boots"))));
		}

		if (p.hasPermission("FFA.Kit3.use")) {
			p.getInventory().setItem(0, new ItemStack(Material.getMaterial(getConfig().getInt("Kit3 Sword"))));
			p.getInventory().setItem(1, new ItemStack(Material.getMaterial(getConfig().getInt("Rod"))));
			p.getInventory().setItem(2, new ItemStack(Material.getMaterial(getConfig().getInt("Bow"))));
			p.getInventory().setItem(3, new ItemStack(Material.ARROW, getConfig().getInt("Kit3 Arrow Amount")));
			p.getInventory().setHelmet(new ItemStack(Material.getMaterial(getConfig().getInt("Kit3 Helmet"))));
			p.getInventory().setChestplate(new ItemStack(Material.getMaterial(getConfig().getInt("Kit3 Chestplate"))));
			p.getInventory().setLeggings(new ItemStack(Material.getMaterial(getConfig().getInt("Kit3 Leggings"))));
			p.getInventory().setBoots(new ItemStack(Material.getMaterial(getConfig().getInt("Kit3 Boots"))));
		}

		if (p.hasPermission("FFA.Kit4.use")) {
			p.getInventory().setItem(0, new ItemStack(Material.getMaterial(getConfig().getInt("Kit4 Sword"))));
			p.getInventory().setItem(1, new ItemStack(Material.getMaterial(getConfig().getInt("Rod"))));
			p.getInventory().setItem(2, new ItemStack(Material.getMaterial(getConfig().getInt("Bow"))));
			p.getInventory().setItem(3, new ItemStack(Material.ARROW, getConfig().getInt("Kit4 Arrow Amount")));
			p.getInventory().setHelmet(new ItemStack(Material.getMaterial(getConfig().getInt("Kit4 Helmet"))));
			p.getInventory().setChestplate(new ItemStack(Material.getMaterial(getConfig().getInt("Kit4 Chestplate"))));
			p.getInventory().setLeggings(new ItemStack(Material.getMaterial(getConfig().getInt("Kit4 Leggings"))));
			p.getInventory().setBoots(new ItemStack(Material.getMaterial(getConfig().getInt("Kit4 Boots"))));
		}

		// Because of isOp, operators receive Kit5 even without the permission, and as the last
		// block it replaces any kit given above.
		if (p.hasPermission("FFA.Kit5.use") || p.isOp()) {
			p.getInventory().setItem(0, new ItemStack(Material.getMaterial(getConfig().getInt("Kit5 Sword"))));
			p.getInventory().setItem(1, new ItemStack(Material.getMaterial(getConfig().getInt("Rod"))));
			p.getInventory().setItem(2, new ItemStack(Material.getMaterial(getConfig().getInt("Bow"))));
			p.getInventory().setItem(3, new ItemStack(Material.ARROW, getConfig().getInt("Kit5 Arrow Amount")));
			p.getInventory().setHelmet(new ItemStack(Material.getMaterial(getConfig().getInt("Kit5 Helmet"))));
			p.getInventory().setChestplate(new ItemStack(Material.getMaterial(getConfig().getInt("Kit5 Chestplate"))));
			p.getInventory().setLeggings(new ItemStack(Material.getMaterial(getConfig().getInt("Kit5 Leggings"))));
			p.getInventory().setBoots(new ItemStack(Material.getMaterial(getConfig().getInt("Kit5 Boots"))));
		}
	}

	@EventHandler
	public void NoFood(FoodLevelChangeEvent e) {
		// Every food level change is cancelled, so a player's food stays at the 20 set on join.
		e.setCancelled(true);
	}

	@EventHandler
	public void NoFall(EntityDamageEvent e) {
		// This applies to every entity, not only players; damage from any other cause goes
		// through.
		if (e.getCause() == EntityDamageEvent.DamageCause.FALL) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("FFA.Kit1.use")) {
			p.getInventory().setItem(0, new ItemStack(Material.getMaterial(getConfig().getInt("Kit1 Sword"))));
			p.getInventory().setItem(1, new ItemStack(Material.getMaterial(getConfig().getInt("Rod"))));
			p.getInventory().setItem(2, new ItemStack(Material.getMaterial(getConfig().getInt("Bow"))));
			p.getInventory().setItem(3, new ItemStack(Material.ARROW, getConfig().getInt("Kit1 Arrow Amount")));
			p.getInventory().setHelmet(new ItemStack(Material.getMaterial(getConfig().getInt("Kit1 Helmet"))));
			p.getInventory().setChestplate(new ItemStack(Material.getMaterial(getConfig().getInt("Kit1 Chestplate"))));
			p.getInventory().setLeggings(new ItemStack(Material.getMaterial(getConfig().getInt("Kit1 Leggings"))));
			p.getInventory().setBoots(new ItemStack(Material.getMaterial(getConfig().getInt("Kit1 Boots"))));
		}

		if (p.hasPermission("FFA.Kit2.use")) {
			p.getInventory().setItem(0, new ItemStack(Material.getMaterial(getConfig().getInt("Kit2 Sword"))));
			p.getInventory().setItem(1, new ItemStack(Material.getMaterial(getConfig().getInt("Rod"))));
			p.getInventory().setItem(2, new ItemStack(Material.getMaterial(getConfig().getInt("Bow"))));
			p.getInventory().setItem(3, new ItemStack(Material.ARROW, getConfig().getInt("Kit2 Arrow Amount")));
			p.getInventory().setHelmet(new ItemStack(Material.getMaterial(getConfig().getInt("Kit2 Helmet"))));
			p.getInventory().setChestplate(new ItemStack(Material.getMaterial(getConfig().getInt("Kit2 Chestplate"))));
			p.getInventory().setLeggings(new ItemStack(Material.getMaterial(getConfig().getInt("Kit2 Leggings"))));
			p.getInventory().setBoots(new ItemStack(Material.getMaterial(getConfig().getInt("Kit2 Boots"))));
		}

		if (p.hasPermission("FFA.Kit3.use")) {
			p.getInventory().setItem(0, new ItemStack(Material.getMaterial(getConfig().getInt("Kit3 Sword"))));
			p.getInventory().setItem(1, new ItemStack(Material.getMaterial(getConfig().getInt("Rod"))));
			p.getInventory().setItem(2, new ItemStack(Material.getMaterial(getConfig().getInt("Bow"))));
			p.getInventory().setItem(3, new ItemStack(Material.ARROW, getConfig().getInt("Kit3 Arrow Amount")));
			p.getInventory().setHelmet(new ItemStack(Material.getMaterial(getConfig().getInt("Kit3 Helmet"))));
			p.getInventory().setChestplate(new ItemStack(Material.getMaterial(getConfig().getInt("Kit3 Chestplate"))));
			p.getInventory().setLeggings(new ItemStack(Material.getMaterial(getConfig().getInt("Kit3 Leggings"))));
			p.getInventory().setBoots(new ItemStack(Material.getMaterial(getConfig().getInt("Kit3 Boots"))));
		}

		if (p.hasPermission("FFA.Kit4.use")) {
			p.getInventory().setItem(0, new ItemStack(Material.getMaterial(getConfig().getInt("Kit4 Sword"))));
			p.getInventory().setItem(1, new ItemStack(Material.getMaterial(getConfig().getInt("Rod"))));
			p.getInventory().setItem(2, new ItemStack(Material.getMaterial(getConfig().getInt("Bow"))));
			p.getInventory().setItem(3, new ItemStack(Material.ARROW, getConfig().getInt("Kit4 Arrow Amount")));
			p.getInventory().setHelmet(new ItemStack(Material.getMaterial(getConfig().getInt("Kit4 Helmet"))));
			p.getInventory().setChestplate(new ItemStack(Material.getMaterial(getConfig().getInt("Kit4 Chestplate"))));
			p.getInventory().setLeggings(new ItemStack(Material.getMaterial(getConfig().getInt("Kit4 Leggings"))));
			p.getInventory().setBoots(new ItemStack(Material.getMaterial(getConfig().getInt("Kit4 Boots"))));
		}

		if (p.hasPermission("FFA.Kit5.use") || p.isOp()) {
			p.getInventory().setItem(0, new ItemStack(Material.getMaterial(getConfig().getInt("Kit5 Sword"))));
			p.getInventory().setItem(1, new ItemStack(Material.getMaterial(getConfig().getInt("Rod"))));
			p.getInventory().setItem(2, new ItemStack(Material.getMaterial(getConfig().getInt("Bow"))));
			p.getInventory().setItem(3, new ItemStack(Material.ARROW, getConfig().getInt("Kit5 Arrow Amount")));
			p.getInventory().setHelmet(new ItemStack(Material.getMaterial(getConfig().getInt("Kit5 Helmet"))));
			p.getInventory().setChestplate(new ItemStack(Material.getMaterial(getConfig().getInt("Kit5 Chestplate"))));
			p.getInventory().setLeggings(new ItemStack(Material.getMaterial(getConfig().getInt("Kit5 Leggings"))));
			p.getInventory().setBoots(new ItemStack(Material.getMaterial(getConfig().getInt("Kit5 Boots"))));
		}
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		// The toggle and the pad block id are read from config on every move event.
		if (getConfig().getBoolean("EnableJumpPad")) {
			Player p = e.getPlayer();
			// One block below the player's feet position is the block they are standing on.
			Location below = p.getLocation().subtract(0.0D, 1.0D, 0.0D);
			if (below.getBlock().getType() == Material.getMaterial(getConfig().getInt("JumpPadBlock"))) {
				// The look direction is doubled and its vertical part replaced by 0.9, so a player
				// looking straight ahead along x, direction (1, 0, 0), is launched at (2, 0.9, 0),
				// and one looking straight down, direction (0, -1, 0), goes straight up at (0,
				// 0.9, 0).
				Vector v = p.getLocation().getDirection().multiply(2.0D).setY(0.9D);
				p.playSound(p.getLocation(), Sound.WITHER_SHOOT, 1.0F, 10.0F);
				p.setVelocity(v);

			}
		}
	}

	/**
	 * These three getters read Stats.<uuid>.<field> from the shared stats object; keying by UUID
	 * keeps a player's stats if their name changes, and an entry that is missing reads as 0.
	 */
	public int GetPoints(OfflinePlayer p) {
		return stats.getInt("Stats." + p.getUniqueId() + ".Points");
	}

	public int GetDeaths(OfflinePlayer p) {
		return stats.getInt("Stats." + p.getUniqueId() + ".Deaths");
	}

	public int GetKills(OfflinePlayer p) {
		return stats.getInt("Stats." + p.getUniqueId() + ".Kills");
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// clear() empties the main inventory, and the armour slots are set to null one by one, so
		// nothing carries over to the next join, where onJoin fills them again.
		p.getInventory().clear();
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		// Drops are cleared before the killer check, so no death leaves items on the ground,
		// whether or not another player caused it.
		e.getDrops().clear();
		Player k = e.getEntity().getKiller();
		// Deaths without a killing player (lava, void, ...) have no one to credit
		if (k == null) {
			return;
		}
		String M = getConfig().getString("DeathMessage");

		// Kills and deaths each go up by one, starting from 0 for players with no entry yet.
		stats.set("Stats." + k.getUniqueId() + ".Kills", GetKills(k) + 1);
		stats.set("Stats." + p.getUniqueId() + ".Deaths", GetDeaths(p) + 1);
		// Points are only taken from a victim who has more than zero: a victim at 3 drops to -2,
		// while one at 0 or at -2 keeps that value; the killer gains 5 in both cases.
		if (GetPoints(p) <= 0) {
			stats.set("Stats." + p.getUniqueId() + ".Points", GetPoints(p));
			stats.set("Stats." + k.getUniqueId() + ".Points", GetPoints(k) + 5);
		} else {
			stats.set("Stats." + p.getUniqueId() + ".Points", GetPoints(p) - 5);
			stats.set("Stats." + k.getUniqueId() + ".Points", GetPoints(k) + 5);
		}
		try {
			// The whole stats file is written again on every kill.
			stats.save(stat);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		p.sendMessage(ChatColor.translateAlternateColorCodes('&',
				prefix + getConfig().getString("LosePointsMSG")));
		k.sendMessage(ChatColor.translateAlternateColorCodes('&',
				prefix + getConfig().getString("GainedPointsMSG")));

		// %player% stands for the victim and %killer% for the killer; setDeathMessage replaces the
		// server's own death message.
		M = M.replaceAll("%player%", p.getName());
		M = M.replaceAll("%killer%", k.getName());
		e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', prefix + M));

	}

	/**
	 * This handler fires on every join, so the amount is added only when the player has never
	 * played on the server before, and saved at once.
	 */
	@EventHandler
	public void onFirstJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// hasPlayedBefore is false only on a player's first join, and the bonus also needs
		// AddPointsonFirstJoin to be true.
		if (getConfig().getBoolean("AddPointsonFirstJoin") && !p.hasPlayedBefore()) {
			stats.set("Stats." + p.getUniqueId() + ".Points",
					GetPoints(p) + getConfig().getInt("AddPointsonFirstJoin-Amount"));
			try {
				stats.save(stat);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}
}
