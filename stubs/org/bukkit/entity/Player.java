// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, Set<String> permissions) { super(name, permissions); }

	/**
	 * Bukkit adds no name prefix.
	 */
	@Override
	public void sendMessage(String message) { super.sendMessage("[" + getName() + "] " + message); }
}
