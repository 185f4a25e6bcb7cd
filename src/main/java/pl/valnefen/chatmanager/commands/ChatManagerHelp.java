/*
 * Handles /chatmanager. With no arguments it prints the Help lines with & colour codes translated.
 * With "reload" it reloads both files and recomputes the cached prefix and noperm.
 */
package pl.valnefen.chatmanager.commands;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import pl.valnefen.chatmanager.chatmanager;

public class ChatManagerHelp implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
		// A sender without chatmanager.help gets no reply at all, not even the no-permission text.
		if(cmd.getName().equalsIgnoreCase("chatmanager") && sender.hasPermission("chatmanager.help")) {
			if(args.length == 0) {
				List<String> help = chatmanager.cfg.getMessage().getStringList("Help");
				for (String h : help) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', h));		
				}
				
			}
			// Sent for any argument count, so reload and unknown arguments also show this credit
			// line.
			sender.sendMessage("");
			sender.sendMessage("§6ChatManager §7by §6Exampleauthor");
			if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
				if(sender.hasPermission("chatmanager.reload")) {
					chatmanager.cfg.reloadMessage();
					chatmanager.cfg.reloadConfig();
					// Without this step, prefix and noperm would keep their old text after a
					// reload.
					chatmanager.prefix = chatmanager.cfg.getMessage().getString("Chat.prefix").replace("&", "§");
					chatmanager.noperm = chatmanager.cfg.getMessage().getString("Chat.noperm").replace("&", "§");
					sender.sendMessage(chatmanager.prefix + "§aPlugin został przeładowany!");
				}
				else {
					sender.sendMessage(chatmanager.prefix + chatmanager.noperm);
				}
			}
		}
		
		
		
		
		// Always returns true, so the server never prints the command's usage text.
		return true;
	}

}
