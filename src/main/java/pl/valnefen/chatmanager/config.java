/*
 * Manages message.yml and config.yml in the plugin's data folder. setup copies each bundled file
 * only when it is absent, so edits survive a restart, then loads both. Each reload method re-reads
 * one file, and the getters return the last loaded copy, which is null until setup runs.
 */
package pl.valnefen.chatmanager;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class config {
	
	/**
	 * Resolved when the object is built, so the plugin instance must already exist by then.
	 */
	private chatmanager plugin = JavaPlugin.getPlugin(chatmanager.class);
	private File folder = plugin.getDataFolder();
	private YamlConfiguration message;
	private YamlConfiguration configuration;
	
	
	public void setup() {
		for(String name : new String[] {"message.yml", "config.yml"}) {
			if(!new File(folder, name).exists()) {
				plugin.saveResource(name, false);
			}
		}
		reloadMessage();
		reloadConfig();
	}
	
	public YamlConfiguration getMessage() {
		return message;
	}
	
	public YamlConfiguration getConfig() {
		return configuration;
	}
	
	public void reloadMessage() {
		message = YamlConfiguration.loadConfiguration(new File(folder, "message.yml"));
	}
	
	public void reloadConfig() {
		configuration = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
	}

}
