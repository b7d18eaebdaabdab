// Stands in for Bukkit's EventPriority: the priority KitPvP names.
package org.bukkit.event;

public enum EventPriority {
	NORMAL
}
