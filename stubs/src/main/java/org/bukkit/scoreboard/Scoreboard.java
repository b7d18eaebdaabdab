// Stands in for Bukkit's Scoreboard: its objectives by name.
package org.bukkit.scoreboard;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, Objective> objectives = new LinkedHashMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective(name, criteria);
		// A duplicate name replaces the old objective here, unlike Bukkit, which throws.
		objectives.put(name, objective);
		return objective;
	}

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public Collection<Objective> getObjectives() {
		return objectives.values();
	}
}
