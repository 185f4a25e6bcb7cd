/*
 * Handles /motd by sending the Motd lines from the message file to the sender, with colour codes
 * translated and placeholders filled in.
 */
package pl.valnefen.chatmanager.commands;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import pl.valnefen.chatmanager.chatmanager;

public class motd implements CommandExecutor{

	chatmanager plugin;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
		if (cmd.getName().equalsIgnoreCase("motd") && sender.hasPermission("chatmanager.motd")) {
			List<String> motd = chatmanager.cfg.getMessage().getStringList("Motd");
			for (String m : motd) {
					// %online% takes the current online-player count, so with three players online
					// it becomes "3".
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', m).replace("%nick%", sender.getName()).replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size())));		
			}
		}
		return true;
	}
	
	

}
