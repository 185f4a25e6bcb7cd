/*
 * Handles /adminchat. A sender holding chatmanager.adminchat has its words put into the
 * AdminChat.format template from message.yml. The result goes to each online player with that
 * permission and to the console, and anyone else gets the no-permission text.
 */
package pl.valnefen.chatmanager.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.valnefen.chatmanager.chatmanager;

public class adminchat implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
		if(cmd.getName().equalsIgnoreCase("adminchat")) {
			if(sender.hasPermission("chatmanager.adminchat")) {
				if(args.length == 0) {
					sender.sendMessage(chatmanager.prefix + chatmanager.cfg.getMessage().getString("AdminChat.error").replace("&", "§"));
					return false;
				}
				// Colour codes are translated in the template before the placeholders are filled,
				// so an & typed in the message stays as typed.
				String message = chatmanager.cfg.getMessage().getString("AdminChat.format").replace("&", "§").replace("%nick%", sender.getName()).replace("%message%", String.join(" ", args));
				for(Player p : Bukkit.getOnlinePlayers()) {
					if(p.hasPermission("chatmanager.adminchat")) {
						p.sendMessage(message);
					}
				}
				Bukkit.getConsoleSender().sendMessage(message);
			}
			else {
				sender.sendMessage(chatmanager.prefix + chatmanager.noperm);
			}
		}
		return true;
	}

}
