// Stands in for Bukkit's Location: a point in a world, and where one standing there looks.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public Block getBlock() {
		return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ());
	}

	public Vector getDirection() {
		double flat = Math.cos(Math.toRadians(pitch));
		return new Vector(0 - flat * Math.sin(Math.toRadians(yaw)), 0 - Math.sin(Math.toRadians(pitch)), flat * Math.cos(Math.toRadians(yaw)));
	}

	/**
	 * Gives only the coordinates, unlike Bukkit's Location, whose toString also names the world,
	 * yaw and pitch.
	 */
	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
