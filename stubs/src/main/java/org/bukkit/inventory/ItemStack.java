// Stands in for Bukkit's ItemStack: a material, an amount, enchantments and a meta that only setItemMeta changes.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	/**
	 * Prints a short type, amount, meta and enchantments form, where Bukkit's ItemStack prints a
	 * longer ItemStack{...} form.
	 */
	@Override
	public String toString() {
		return type + " x" + amount + meta + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
