// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }

	public static Collection<? extends Player> getOnlinePlayers() { return server.players.values(); }

	public static CommandSender getConsoleSender() { return server.getConsoleSender(); }

	/**
	 * No broadcast permission check, unlike Bukkit.
	 */
	public static int broadcastMessage(String message) {
		for (Player p : getOnlinePlayers()) p.sendMessage(message);
		getConsoleSender().sendMessage(message);
		return server.players.size();
	}
}
