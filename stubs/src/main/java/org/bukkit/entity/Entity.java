// Stands in for Bukkit's Entity: where it stands and how fast it moves.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Entity extends CommandSender {
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(String name, Location location) {
		super(name);
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Always succeeds and fires no teleport event, unlike Bukkit.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
}
