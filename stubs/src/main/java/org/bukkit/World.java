// Stands in for Bukkit's World: its spawn and its blocks, each AIR until set.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();
	private Location spawn;

	public Location getSpawnLocation() {
		return spawn;
	}

	public boolean setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z, 0, 0);
		return true;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z));
	}
}
