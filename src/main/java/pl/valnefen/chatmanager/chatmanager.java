/*
 * Sets up the plugin. onEnable creates the shared config holder first, then reads the prefix and
 * no-permission texts from its message file, then registers four listeners and binds five commands
 * to their executors. The static cfg, prefix and noperm fields are the state that the commands and
 * listeners read, so the config has to be loaded before anything uses them.
 */
package pl.valnefen.chatmanager;

import org.bukkit.plugin.java.JavaPlugin;

import pl.valnefen.chatmanager.commands.ChatManagerHelp;
import pl.valnefen.chatmanager.commands.adminchat;
import pl.valnefen.chatmanager.commands.chatstatus;
import pl.valnefen.chatmanager.commands.clearchat;
import pl.valnefen.chatmanager.commands.motd;
import pl.valnefen.chatmanager.events.censor;
import pl.valnefen.chatmanager.events.chatColor;
import pl.valnefen.chatmanager.events.joinMotd;
import pl.valnefen.chatmanager.events.status;

public class chatmanager extends JavaPlugin{
	
	/**
	 * Read statically by the commands and listeners. It is null until loadConfigManager runs in
	 * onEnable.
	 */
	public static config cfg;
	
	/**
	 * prefix and noperm already have & converted to §, so callers send them as they are. They are
	 * assigned in onEnable and again on reload.
	 */
	public static String prefix;
	public static String noperm;
	
	

	@Override
	public void onEnable() {
		
		// Must run before the prefix and noperm lines below, because they read from cfg.
		loadConfigManager();
		getServer().getConsoleSender().sendMessage("§7§l§m------------------------");
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage("§c§lChatManager v1.0 została włączony!");
		getServer().getConsoleSender().sendMessage("");

		getServer().getConsoleSender().sendMessage("§7§l§m------------------------");
		
		
		
		//prefix/ noperm
		prefix = cfg.getMessage().getString("Chat.prefix").replace("&", "§");
		// The reload branch in ChatManagerHelp repeats this conversion, so the two must stay the
		// same.
		noperm = cfg.getMessage().getString("Chat.noperm").replace("&", "§");

		
		//eventy
		getServer().getPluginManager().registerEvents(new status(), this);
		getServer().getPluginManager().registerEvents(new joinMotd(), this);
		getServer().getPluginManager().registerEvents(new chatColor(), this);
		getServer().getPluginManager().registerEvents(new censor(), this);
		
		//komendy
		getCommand("chatmanager").setExecutor(new ChatManagerHelp());
		getCommand("clearchat").setExecutor(new clearchat());
		getCommand("chat").setExecutor(new chatstatus());
		getCommand("adminchat").setExecutor(new adminchat());
		getCommand("motd").setExecutor(new motd());

	
	}
	
	
	/**
	 * Replaces cfg with a new config and calls setup on it before anything reads from it.
	 */
	public void loadConfigManager() {
		cfg = new config();
		cfg.setup();
	}
		
}
