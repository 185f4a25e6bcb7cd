/*
 * Lets players who have chatmanager.chat.color use colour codes by turning every & in their
 * message into §. Other players' messages pass unchanged.
 */
package pl.valnefen.chatmanager.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class chatColor implements Listener{
	
	@EventHandler
	public void onChatColor(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("chatmanager.chat.color")) {
			e.setMessage(e.getMessage().replaceAll("&", "§"));
		}
	}

}
