/*
 * Rewrites each chat message, replacing every configured censored word with the configured
 * replacement text, where & becomes §.
 */
package pl.valnefen.chatmanager.events;

import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import pl.valnefen.chatmanager.chatmanager;

public class censor implements Listener{
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		List<String> words = chatmanager.cfg.getConfig().getStringList("censor.words");
		
		for(String c : words) {
			// contains is case-sensitive. replaceAll treats each word as a regular expression.
			if(e.getMessage().contains(c)) {
				e.setMessage(e.getMessage().replaceAll(c, chatmanager.cfg.getConfig().getString("censor.replace").replace("&", "§")));
			}
		}
		
	}

}
