// Stands in for Bukkit's Player: its inventory, potion effects, scoreboard and last killer.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity {
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private Scoreboard scoreboard = new Scoreboard();
	private Player killer;

	public Player(String name, Location location) {
		super(name, location);
	}

	public Player getPlayer() {
		return this;
	}

	public String getDisplayName() {
		return getName();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return addPotionEffect(effect, false);
	}

	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		if (!force && effects.containsKey(effect.getType())) {
			return false;
		}
		effects.put(effect.getType(), effect);
		return true;
	}

	/**
	 * Effects never run out here, unlike Bukkit, where each effect counts down every tick and is
	 * removed at zero.
	 */
	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
