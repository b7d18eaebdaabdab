// Stands in for Bukkit's Listener: a class whose event handlers the server calls.
package org.bukkit.event;

public interface Listener {
}
