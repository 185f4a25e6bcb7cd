// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	;
	/**
	 * Unlike Bukkit, the code letter keeps its case.
	 */
	public static String translateAlternateColorCodes(char code, String text) {
		return text.replaceAll(code + "(?=[0-9A-Fa-fK-Ok-oRr])", "§");
	}
}
