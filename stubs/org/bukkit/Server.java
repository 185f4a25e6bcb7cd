// Bukkit API stand-in.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final PrintStream out;
	public final File dataFolder;
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final JavaPlugin plugin;
	final Map<String, Player> players = new LinkedHashMap<>();
	private final CommandSender console = new CommandSender("CONSOLE", null);
	private final PluginManager pluginManager = new PluginManager();

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(System.out, true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) server.line(line);
	}

	public Server(File dir, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		dataFolder = new File(dir, "plugins/" + yml.get("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new PluginCommand((String) name));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public CommandSender getConsoleSender() { return console; }

	public PluginManager getPluginManager() { return pluginManager; }

	public void line(String line) {
		String[] words = line.split(" ");
		int colon = line.indexOf(": ");
		Player p = colon < 0 ? null : players.get(line.substring(0, colon));
		String text = p == null ? line : line.substring(colon + 2);
		if (words[0].equals("join")) {
			p = new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)));
			players.put(words[1], p);
			pluginManager.callEvent(new PlayerJoinEvent(p));
		} else if (p == null) {
			command(console, line);
		} else if (text.startsWith("/")) {
			command(p, text.substring(1));
		} else {
			// Fired on the calling thread, whereas Bukkit fires player chat asynchronously.
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, text);
			pluginManager.callEvent(e);
			// Goes to every player, whereas Bukkit sends to the event's recipients in its format.
			if (!e.isCancelled()) Bukkit.broadcastMessage("<" + p.getName() + "> " + e.getMessage());
		}
	}

	private void command(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand c = commands.get(words[0]);
		// The onCommand result is dropped, whereas Bukkit prints the plugin.yml usage when it is
		// false.
		if (c == null) sender.sendMessage("Unknown command.");
		else c.getExecutor().onCommand(sender, c, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
