// Stands in for Bukkit's static access to the one running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/**
	 * A new manager on every call, unlike Bukkit's single one.
	 */
	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}
}
