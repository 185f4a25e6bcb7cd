/*
 * Handles /chat on|off. It sets the shared status.status flag that the chat listener checks, then
 * broadcasts the matching message with %nick% replaced by the sender's name.
 */
package pl.valnefen.chatmanager.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import pl.valnefen.chatmanager.chatmanager;
import pl.valnefen.chatmanager.events.status;

public class chatstatus implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
		if(cmd.getName().equalsIgnoreCase("chat")) {
			if(sender.hasPermission("chatmanager.chat.status")) {
				// A wrong argument count sends Chat.error and returns false, so the server also
				// shows the usage text.
				if(args.length != 1) {
					sender.sendMessage(chatmanager.prefix + chatmanager.cfg.getMessage().getString("Chat.error").replace("&", "§"));
					return false;
				}
				// "off" sets the flag to true, which locks chat. Any other single word matches
				// neither branch and changes nothing, with no reply.
				if(args[0].equalsIgnoreCase("off")) {
					status.status = true;
					Bukkit.broadcastMessage(chatmanager.cfg.getMessage().getString("Chat.offmode").replace("&", "§").replace("%nick%", sender.getName()));
				}
				if(args[0].equalsIgnoreCase("on")) {
					status.status = false;
					Bukkit.broadcastMessage(chatmanager.cfg.getMessage().getString("Chat.onmode").replace("&", "§").replace("%nick%", sender.getName()));
				}
			}
			else {
				sender.sendMessage(chatmanager.prefix + chatmanager.noperm);
			}
		}
		
		
		return true;
	}

}
