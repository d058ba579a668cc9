// Stand-in of the Bukkit 1.12 server that loads the plug-in (no Minecraft server runs here):
// it loads the plug-in as a server does, then turns console lines into what players and time do.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
	private final World world = new StandInWorld();
	private final CommandSender console = message -> System.out.println("[CONSOLE] " + message);
	private final Map<String, StandInPlayer> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long tick;
	private int taskCount;

	public static void main(String[] args) throws Exception {
		StandInServer server = load(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			server.handle(line);
	}

	/** Loads the plug-in that plugin.yml on the classpath describes, its data folder in pluginsFolder. */
	public static StandInServer load(File pluginsFolder) throws Exception {
		StandInServer server = new StandInServer();
		Bukkit.setServer(server);
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet())
			server.commands.put(command.toString(), new PluginCommand());
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, new File(pluginsFolder, name), server.commands);
		plugin.onEnable();
		System.out.println("Enabled " + name + " " + description.get("version"));
		return server;
	}

	/** One console line: see README for what it may say. */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].startsWith("/"))
				command(console, words, 0);
			else if (words.length > 1 && words[1].startsWith("/"))
				command(player(words[0]), words, 1);
			else
				act(words);
		} catch (RuntimeException e) {
			System.out.println("Cannot do that: " + e);
		}
	}

	private StandInPlayer player(String name) {
		StandInPlayer player = players.get(name);
		if (player == null || !player.online)
			throw new IllegalArgumentException("no player online named " + name);
		return player;
	}

	private void act(String[] words) {
		switch (words[0]) {
		case "join":
			// A player who comes back keeps their place, items, op and permissions.
			StandInPlayer player = players.computeIfAbsent(words[1], name -> new StandInPlayer(name, world));
			player.online = true;
			System.out.println(words[1] + " joined");
			callEvent(new PlayerLoginEvent(player));
			break;
		case "op":
			player(words[1]).op = true;
			break;
		case "perm":
			player(words[1]).permissions.put(words[2], words.length < 4 || Boolean.parseBoolean(words[3]));
			break;
		case "hold":
			player(words[1]).getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[2].toUpperCase())));
			break;
		case "look":
			player = player(words[1]);
			System.out.println("[" + words[1] + "] holds " + Objects.toString(player.getInventory().getItemInMainHand(), "nothing")
					+ ", wears " + Objects.toString(player.getInventory().getHelmet(), "nothing") + ", at " + StandInWorld.at(player.getLocation()));
			break;
		case "click":
		case "shiftclick":
			player = player(words[1]);
			Inventory inventory = player.view == null ? player.getInventory() : player.view.getTopInventory();
			// A shift-click is on the player's own inventory and moves the stack into the one on top.
			StandInInventory clicked = (StandInInventory) (words[0].equals("click") ? inventory : player.getInventory());
			int slot = Integer.parseInt(words[2]);
			ItemStack item = clicked.slots[slot];
			InventoryClickEvent click = new InventoryClickEvent(player, inventory, clicked, item);
			callEvent(click);
			System.out.println("click " + (click.isCancelled() ? "cancelled" : "not cancelled"));
			if (clicked != inventory && item != null && !click.isCancelled() && inventory.addItem(item).isEmpty())
				clicked.slots[slot] = null;
			break;
		case "move":
		case "tp":
			player = player(words[1]);
			Location to = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			// Handlers see the player where they stood; the move is applied after them.
			callEvent(words[0].equals("tp") ? new PlayerTeleportEvent(player) : new PlayerMoveEvent(player));
			player.location = to;
			break;
		case "quit":
			player = player(words[1]);
			callEvent(new PlayerQuitEvent(player));
			player.online = false;
			player.view = null;
			System.out.println(words[1] + " left");
			break;
		case "wait":
			passTicks(Long.parseLong(words[1]));
			break;
		case "":
			break;
		default:
			System.out.println("Unknown line: " + String.join(" ", words));
		}
	}

	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return;
		}
		try {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		} catch (RuntimeException e) {
			// Only the trace is printed; a server also tells the sender that an internal error
			// occurred.
			e.printStackTrace(System.out);
		}
	}

	private void passTicks(long ticks) {
		// Ticks pass only on a wait line, not on their own as on a server.
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (Runnable task : new ArrayList<>(tasks.keySet())) {
				if (tasks.get(task) > tick)
					continue;
				tasks.remove(task);
				try {
					task.run();
				} catch (RuntimeException e) {
					e.printStackTrace(System.out);
				}
			}
		}
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Accepts any size, where Bukkit rejects a chest size that is not a multiple of 9.
		return new StandInInventory(size, title);
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class))
				handlers.put(method, listener);
	}

	/** Each handler whose parameter is the event's own class gets it. */
	@Override
	public void callEvent(Event event) {
		handlers.forEach((method, listener) -> {
			if (method.getParameterTypes()[0] != event.getClass())
				return;
			try {
				method.invoke(listener, event);
			} catch (InvocationTargetException e) {
				e.getCause().printStackTrace(System.out);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	@Override
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		// Keyed by the Runnable, so scheduling one Runnable again replaces its pending run; Bukkit
		// queues a second task.
		tasks.put(task, tick + delay);
		return ++taskCount;
	}
}
