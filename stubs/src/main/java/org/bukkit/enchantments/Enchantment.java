// Stands in for Bukkit's Enchantment: the enchantments KitPvP names.
package org.bukkit.enchantments;

public enum Enchantment {
	ARROW_DAMAGE, ARROW_INFINITE, DAMAGE_ALL, FIRE_ASPECT
}
