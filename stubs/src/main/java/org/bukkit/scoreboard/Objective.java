// Stands in for Bukkit's Objective: a scoreboard objective, its criteria, slot and display name.
package org.bukkit.scoreboard;

public class Objective {
	private final String name, criteria;
	private DisplaySlot displaySlot;
	private String displayName;

	public Objective(String name, String criteria) {
		this.name = name;
		this.criteria = criteria;
	}

	public void setDisplaySlot(DisplaySlot displaySlot) {
		this.displaySlot = displaySlot;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public String toString() {
		return name + " " + criteria + " " + displaySlot + " " + displayName;
	}
}
