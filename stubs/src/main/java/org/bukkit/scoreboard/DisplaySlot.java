// Stands in for Bukkit's DisplaySlot: the slot KitPvP names.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	BELOW_NAME
}
