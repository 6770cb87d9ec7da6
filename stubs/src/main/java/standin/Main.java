// Stand-in host (not a real Minecraft server): loads the plug-ins from plugins/*.jar (and any jar
// or class folder named on the command line), enables them, then takes one console line at a time
// from standard input, each an act of the server or of a player (see README.md), and prints what
// each player and the console are sent.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

/**
 * Each console line becomes an event, and the host applies the outcome itself, where a real server
 * raises these events from what clients send. Here call() fires the event, and the host acts only
 * if no handler cancelled it. For a move or a place, the change is made first and then undone on a
 * cancel.
 */
public class Main {
	public final Server server;
	private final World world;

	public Main(PrintStream out) {
		server = new Server(out);
		world = server.getWorld("world");
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Main host = new Main(out);
		List<File> sources = new ArrayList<>();
		File[] jars = new File("plugins").listFiles((d, n) -> n.endsWith(".jar"));
		sources.addAll(Arrays.asList(jars == null ? new File[0] : jars));
		for (String a : args) {
			sources.add(new File(a));
		}
		for (File f : sources) {
			out.println("Loading " + f);
			host.server.loadPlugin(f);
		}
		out.println("Ready. Type console lines, \"stop\" to end.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!host.run(line)) {
					break;
				}
			} catch (RuntimeException e) {
				out.println("error: " + e);
			}
		}
		host.server.getPluginManager().disablePlugins();
	}

	private boolean call(Event e) {
		server.getPluginManager().callEvent(e);
		return !(e instanceof Cancellable c && c.isCancelled());
	}

	private void say(String text) {
		server.send("server", text);
	}

	private Player player(String name) {
		Player p = server.getPlayerExact(name);
		if (p == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return p;
	}

	private Location at(String[] w, int i, Location from) {
		Location to = new Location(world, Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]),
				from.getYaw(), from.getPitch());
		if (w.length > i + 4) {
			to.setYaw(Float.parseFloat(w[i + 3]));
			to.setPitch(Float.parseFloat(w[i + 4]));
		}
		return to;
	}

	private Block block(String[] w, int i) {
		return world.getBlockAt(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
	}

	/** Carries out one console line; false on "stop". */
	public boolean run(String line) {
		String[] w = line.trim().split(" +");
		switch (w[0]) {
			case "", "#" -> { }
			case "join" -> join(w);
			case "quit" -> {
				Player p = player(w[1]);
				PlayerQuitEvent e = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game.");
				call(e);
				server.removePlayer(p);
				if (e.getQuitMessage() != null) {
					server.broadcastMessage(e.getQuitMessage());
				}
			}
			case "chat" -> {
				Player p = player(w[1]);
				String[] parts = line.trim().split(" +", 3);
				String text = parts.length > 2 ? parts[2] : "";
				if (text.startsWith("/")) {
					if (call(new PlayerCommandPreprocessEvent(p, text))) {
						server.dispatchCommand(p, text.substring(1));
					}
				} else if (call(new AsyncPlayerChatEvent(p, text))) {
					server.broadcastMessage("<" + p.getName() + "> " + text);
				}
			}
			case "console" -> server.dispatchCommand(server.getConsoleSender(), line.trim().substring(7).trim());
			case "move" -> {
				// The player stands at the new place while the event runs; a cancel takes him back.
				Player p = player(w[1]);
				Location from = p.getLocation();
				Location to = at(w, 2, from);
				p.teleport(to);
				if (!call(new PlayerMoveEvent(p))) {
					p.teleport(from);
				}
			}
			case "block" -> block(w, 1).setType(Material.valueOf(w[4].toUpperCase()));
			case "place" -> {
				Block b = block(w, 2);
				Material old = b.getType();
				b.setType(Material.valueOf(w[5].toUpperCase()));
				if (!call(new BlockPlaceEvent(player(w[1])))) {
					b.setType(old);
				}
				say("block " + w[2] + " " + w[3] + " " + w[4] + " is " + b.getType());
			}
			case "break" -> {
				Block b = block(w, 2);
				if (call(new BlockBreakEvent(player(w[1])))) {
					b.setType(Material.AIR);
				}
				say("block " + w[2] + " " + w[3] + " " + w[4] + " is " + b.getType());
			}
			case "hold" -> player(w[1]).getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
			case "use" -> {
				Player p = player(w[1]);
				call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getItemInHand()));
			}
			case "click" -> {
				Player p = player(w[1]);
				Inventory inv = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
				int slot = Integer.parseInt(w[2]);
				if (call(new InventoryClickEvent(p, inv, slot))) {
					inv.setItem(slot, null);
				}
			}
			case "drop" -> {
				Player p = player(w[1]);
				ItemStack held = p.getItemInHand();
				if (held != null && call(new PlayerDropItemEvent(p, new Item(held)))) {
					p.getInventory().setItem(p.getInventory().getHeldItemSlot(), null);
				}
			}
			case "fly" -> {
				Player p = player(w[1]);
				if (!p.getAllowFlight()) {
					say(p.getName() + " may not fly");
				} else if (call(new PlayerToggleFlightEvent(p, true))) {
					p.setFlying(true);
				}
			}
			case "fall" -> {
				Player p = player(w[1]);
				EntityDamageEvent e = new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL, Double.parseDouble(w[2]));
				if (call(e)) {
					p.setHealth(Math.max(0, p.getHealth() - e.getDamage()));
				}
			}
			case "hunger" -> {
				Player p = player(w[1]);
				FoodLevelChangeEvent e = new FoodLevelChangeEvent(Integer.parseInt(w[2]));
				if (call(e)) {
					p.setFoodLevel(e.getFoodLevel());
				}
			}
			case "weather" -> {
				boolean rain = w[1].equals("rain");
				if (call(new WeatherChangeEvent(rain))) {
					world.setStorm(rain);
				}
			}
			// A real server runs its scheduler about 20 times a second on its own; here due tasks
			// run only when a tick line asks for them.
			case "tick" -> {
				for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
					server.getScheduler().tick();
				}
			}
			case "show" -> show(player(w[1]));
			case "stop" -> {
				return false;
			}
			default -> say("unknown console line: " + line);
		}
		return true;
	}

	private void join(String[] w) {
		List<String> perms = new ArrayList<>(Arrays.asList(w).subList(2, w.length));
		boolean op = perms.remove("op");
		if (server.getPlayerExact(w[1]) != null) {
			throw new IllegalArgumentException(w[1] + " is online already");
		}
		Player p = new Player(server, w[1], op, perms, new Location(world, 0, 64, 0));
		PlayerLoginEvent login = new PlayerLoginEvent(p);
		call(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			say(p.getName() + " was refused: " + login.getKickMessage().replace("\n", "\\n"));
			return;
		}
		server.addPlayer(p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, "§e" + p.getName() + " joined the game.");
		call(e);
		if (e.getJoinMessage() != null) {
			server.broadcastMessage(e.getJoinMessage());
		}
	}

	private void show(Player p) {
		say(p.getName() + " at " + p.getLocation());
		say("  gamemode " + p.getGameMode() + ", allowFlight " + p.getAllowFlight() + ", flying " + p.isFlying()
				+ ", velocity " + p.getVelocity() + ", health " + p.getHealth() + ", food " + p.getFoodLevel());
		say("  inventory: " + p.getInventory() + "; held slot " + p.getInventory().getHeldItemSlot());
		say("  boots: " + p.getInventory().getBoots());
		Inventory open = p.getOpenInventory();
		say("  open: " + (open == null ? "none" : open.getTitle() + ": " + open));
		Objective side = p.getScoreboard() == null ? null : p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		say("  sidebar: " + (side == null ? "none" : side.getDisplayName() + " | " + String.join(" | ", side.lines())));
		List<String> unseen = new ArrayList<>();
		for (Player o : Bukkit.getOnlinePlayers()) {
			if (!p.canSee(o)) {
				unseen.add(o.getName());
			}
		}
		say("  cannot see: " + (unseen.isEmpty() ? "nobody" : String.join(", ", unseen)));
		say("  world " + world.getName() + ": time " + world.getTime() + ", pvp " + world.getPVP() + ", rain " + world.hasStorm()
				+ ", block below " + p.getLocation().subtract(0, 1, 0).getBlock().getType());
	}
}
