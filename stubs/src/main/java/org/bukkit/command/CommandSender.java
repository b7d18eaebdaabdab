// Stands in for Bukkit's CommandSender: keeps and prints what it is sent; an operator has every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

public class CommandSender {
	private final String name;
	private final List<String> messages = new ArrayList<>();
	private boolean op;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * The node is ignored; Bukkit checks it.
	 */
	public boolean hasPermission(String node) {
		return op;
	}

	public List<String> getMessages() {
		return messages;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + ChatColor.stripColor(message));
	}
}
