/*
 * Handles /clearchat. For a sender with chatmanager.clearchat it sends 100 empty lines to each
 * online player to push older chat off screen, then broadcasts the Chat.clear text with %nick% set
 * to the sender's name. Anyone else gets the no-permission text.
 */
package pl.valnefen.chatmanager.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.valnefen.chatmanager.chatmanager;

public class clearchat implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
		if(cmd.getName().equalsIgnoreCase("clearchat")) {
			if(sender.hasPermission("chatmanager.clearchat")) {
				for(Player p : Bukkit.getOnlinePlayers()) {
					for(int i = 0; i < 100; i++) {
						p.sendMessage("");
					}
				}
				Bukkit.broadcastMessage(chatmanager.cfg.getMessage().getString("Chat.clear").replace("&", "§").replace("%nick%", sender.getName()));
			}
			else {
				sender.sendMessage(chatmanager.prefix + chatmanager.noperm);
			}
		}
		return true;
	}

}
