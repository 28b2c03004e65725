// Stand-in Bukkit 1.8 server with one world: loads the plugin plugin.yml names, dispatches its commands
// and events, and runs its tasks as ticks pass.
package standin;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
	public final StandInWorld world = new StandInWorld("world");
	private final Map<String, StandInPlayer> online = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
	private long currentTick;
	private Map<?, ?> commands;
	private JavaPlugin plugin;

	public StandInServer() {
		Bukkit.setServer(this);
	}

	public static YamlConfiguration resource(String name) {
		YamlConfiguration resource = new YamlConfiguration();
		resource.load(new InputStreamReader(StandInServer.class.getClassLoader().getResourceAsStream(name),
				StandardCharsets.UTF_8));
		return resource;
	}

	public JavaPlugin load() throws ReflectiveOperationException {
		YamlConfiguration description = resource("plugin.yml");
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public StandInPlayer join(String name, boolean op, String... permissions) {
		StandInPlayer player = new StandInPlayer(name, op, permissions, new Location(world, 0, 64, 0, 0, 0));
		online.put(name, player);
		callEvent(new PlayerJoinEvent(player));
		player.playedBefore = true;
		return player;
	}

	public void quit(StandInPlayer player) {
		callEvent(new PlayerQuitEvent(player));
		online.remove(player.getName());
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			while (!tasks.isEmpty() && tasks.firstKey() <= currentTick) {
				tasks.pollFirstEntry().getValue().forEach(Runnable::run);
			}
		}
	}

	public Collection<StandInPlayer> getOnlinePlayers() {
		return online.values();
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public BukkitTask runTaskLater(Plugin owner, Runnable task, long delay) {
		tasks.computeIfAbsent(currentTick + delay, tick -> new ArrayList<>()).add(task);
		return new BukkitTask() {
		};
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		return online.getOrDefault(name, new StandInPlayer(name, false, new String[0], null));
	}

	public int broadcastMessage(String message) {
		online.values().forEach(player -> player.sendMessage(message));
		return online.size();
	}

	public World getWorld(String name) {
		if (name == null) {
			throw new IllegalArgumentException("A world name is needed");
		}
		return world.getName().equals(name) ? world : null;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin owner) {
		listeners.add(listener);
	}

	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	/**
	 * Finds only the command names listed under commands in plugin.yml, not their aliases, and
	 * returns the plugin's own result; Bukkit also resolves aliases and returns true whenever it
	 * finds a command.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		if (!commands.containsKey(words[0])) {
			return false;
		}
		return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
