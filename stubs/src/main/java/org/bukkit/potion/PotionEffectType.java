// Stands in for Bukkit's PotionEffectType: the effects KitPvP names.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, CONFUSION, JUMP, REGENERATION, SLOW, SPEED
}
