// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	public void onEnable() {}

	public Server getServer() { return Bukkit.getServer(); }

	public PluginCommand getCommand(String name) { return getServer().commands.get(name); }

	public File getDataFolder() { return getServer().dataFolder; }

	public void saveResource(String name, boolean replace) {
		File file = new File(getDataFolder(), name);
		// Bukkit also logs a warning here.
		if (file.exists() && !replace) return;
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/" + name)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Bukkit resolves the plugin by class loader instead.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(Bukkit.getServer().plugin); }
}
