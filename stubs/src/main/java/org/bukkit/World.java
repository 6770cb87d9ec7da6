// Stand-in for the Bukkit 1.8 API (not the real one): a world of blocks, empty (AIR) until set.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World {
	private final String name;
	private final Map<String, Material> blocks = new HashMap<>();
	private long time;
	private boolean pvp = true, storm;

	public World(String name) {
		this.name = name;
	}

	public String getName() { return name; }
	public long getTime() { return time; }
	public void setTime(long time) { this.time = time % 24000; }
	public boolean getPVP() { return pvp; }
	public void setPVP(boolean pvp) { this.pvp = pvp; }
	public boolean hasStorm() { return storm; }
	public void setStorm(boolean storm) { this.storm = storm; }

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getTypeAt(int x, int y, int z) {
		return blocks.getOrDefault(x + "," + y + "," + z, Material.AIR);
	}

	public void setTypeAt(int x, int y, int z, Material type) {
		blocks.put(x + "," + y + "," + z, type);
	}

	/** Shows the effect to every player in this world. */
	public void playEffect(Location loc, Effect effect, int data) {
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			if (p.getWorld() == this) {
				Bukkit.getServer().send(p.getName(), "(effect " + effect + " at " + loc.getX() + " " + loc.getY() + " " + loc.getZ() + ")");
			}
		}
	}
}
