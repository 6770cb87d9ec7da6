// Stand-in for the Bukkit 1.8 API (not the real one): an online player and the state the server
// keeps of him. An op has every permission, others those they were given.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player implements HumanEntity, CommandSender {
	private final Server server;
	private final String name;
	private final boolean op;
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<Player> hidden = new ArrayList<>();
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying;
	private Vector velocity = new Vector();
	private double health = 20;
	private int food = 20;
	private Inventory open;
	private Scoreboard scoreboard;

	public Player(Server server, String name, boolean op, Collection<String> permissions, Location location) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.permissions = new HashSet<>(permissions);
		this.location = location;
	}

	public String getName() { return name; }
	public boolean isOp() { return op; }
	public boolean hasPermission(String permission) { return op || permissions.contains(permission); }
	public Server getServer() { return server; }
	/** True until the player has quit; a player who joins again is a new Player. */
	public boolean isOnline() { return server.getPlayerExact(name) == this; }
	public void sendMessage(String message) { server.send(name, message); }

	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }

	/**
	 * Always succeeds and fires no event, unlike Bukkit, where a cancelled PlayerTeleportEvent
	 * makes teleport fail and return false.
	 */
	public boolean teleport(Location to) {
		location = to.clone();
		return true;
	}

	public GameMode getGameMode() { return gameMode; }

	/** Creative and spectator players may fly; survival and adventure ones may not. */
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		setAllowFlight(mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR);
	}

	public boolean getAllowFlight() { return allowFlight; }

	public void setAllowFlight(boolean allow) {
		allowFlight = allow;
		flying &= allow;
	}

	public boolean isFlying() { return flying; }

	public void setFlying(boolean fly) {
		if (fly && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		flying = fly;
	}

	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector v) { velocity = v; }
	public double getHealth() { return health; }
	/**
	 * Takes any value in this stub, unlike Bukkit, which throws IllegalArgumentException for
	 * health below zero or above the maximum.
	 */
	public void setHealth(double health) { this.health = health; }
	public int getFoodLevel() { return food; }
	public void setFoodLevel(int food) { this.food = food; }

	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	/** The inventory opened over the player's own, or null. */
	public Inventory getOpenInventory() { return open; }
	public void openInventory(Inventory inv) { open = inv; }
	public void closeInventory() { open = null; }

	public Scoreboard getScoreboard() { return scoreboard; }
	public void setScoreboard(Scoreboard board) { scoreboard = board; }

	public void hidePlayer(Player other) {
		if (!hidden.contains(other)) {
			hidden.add(other);
		}
	}

	public void showPlayer(Player other) { hidden.remove(other); }
	public boolean canSee(Player other) { return !hidden.contains(other); }

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	/**
	 * Plays nothing here: it only sends the player a line naming the sound, ignoring location,
	 * volume and pitch.
	 */
	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		server.send(name, "(sound " + sound + ")");
	}

	public void playEffect(Location loc, Effect effect, int data) {
		server.send(name, "(effect " + effect + " at " + loc.getX() + " " + loc.getY() + " " + loc.getZ() + ")");
	}
}
