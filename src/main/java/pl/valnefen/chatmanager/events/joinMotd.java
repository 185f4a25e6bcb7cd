/*
 * Greets joining players who have chatmanager.join.motd with the same Motd lines that /motd
 * prints, translated and filled in the same way.
 */
package pl.valnefen.chatmanager.events;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import pl.valnefen.chatmanager.chatmanager;

public class joinMotd implements Listener{
	
	
	@EventHandler
	public void joinMotd(PlayerJoinEvent e) {
		  Player p = e.getPlayer();
		  if(p.hasPermission("chatmanager.join.motd")) {
			  List<String> motd = chatmanager.cfg.getMessage().getStringList("Motd");
			  for(String m : motd) {
				  // Placeholders are replaced after colour translation, so the inserted name and
				  // count are not colour-translated.
				  p.sendMessage(ChatColor.translateAlternateColorCodes('&', m).replace("%nick%", p.getName()).replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size())));
				  
			  }
		  }
				
	}
	
	
}
