// Stands in for Bukkit's Projectile: an entity in flight and who shot it.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
	private final Entity shooter;

	public Projectile(Entity shooter, Location location) {
		super("Arrow", location);
		this.shooter = shooter;
	}

	public Entity getShooter() {
		return shooter;
	}
}
