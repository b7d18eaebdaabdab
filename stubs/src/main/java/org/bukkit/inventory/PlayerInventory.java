// Stands in for Bukkit's PlayerInventory: the items a player carries and the armour it wears.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> contents = new ArrayList<>();
	private ItemStack[] armor = new ItemStack[4];

	public void addItem(ItemStack... items) {
		contents.addAll(Arrays.asList(items));
	}

	public List<ItemStack> getContents() {
		return contents;
	}

	public ItemStack[] getArmorContents() {
		return armor;
	}

	public void setArmorContents(ItemStack[] items) {
		armor = items == null ? new ItemStack[4] : items;
	}

	/**
	 * Armour stays; Bukkit's clear also empties it.
	 */
	public void clear() {
		contents.clear();
	}
}
