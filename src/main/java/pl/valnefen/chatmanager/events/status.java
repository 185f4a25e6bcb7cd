package pl.valnefen.chatmanager.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import pl.valnefen.chatmanager.chatmanager;

public class status implements Listener{

	
	/**
	 * Set by the chat command. True locks chat for players without bypass.
	 */
	public static volatile boolean status = false;
	
	
	@EventHandler(ignoreCancelled = true)
	public void ChatStatus(AsyncPlayerChatEvent  e) {
		Player p = e.getPlayer();
		
		// A message another listener has cancelled never reaches here.
		if(status != true) {
			e.setCancelled(false);
		}
		// The bypass permission lets the message through, even while chat is locked.
		if(p.hasPermission("chatmanager.chat.bypass")) {
			e.setCancelled(false);
		}
		else if(status == true) {
			e.setCancelled(true);
			p.sendMessage(chatmanager.cfg.getMessage().getString("Chat.status").replace("&", "§"));
		}
	}
}
