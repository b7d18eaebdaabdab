// Stands in for Bukkit's ChatColor: each colour or format is its code after the section sign.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), BOLD('l'), DARK_GRAY('8'), DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/**
	 * Null throws here; Bukkit returns null.
	 */
	public static String stripColor(String text) {
		return text.replaceAll("\u00A7.", "");
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
