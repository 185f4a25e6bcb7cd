/*
 * Drives the plugin through an in-process Server: each test boots a fresh server in a temporary
 * folder, feeds it script lines through run and compares everything printed, where lines a player
 * receives carry a "[name] " prefix. Script lines are "join NAME perm…" to add a player, "NAME:
 * text" to chat, "NAME: /cmd" for a player command, and a bare line for a console command.
 * status.status is static and outlives each Server, so it is set back to false before every boot.
 */
package pl.valnefen.chatmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pl.valnefen.chatmanager.events.status;

public class ChatManagerTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void boot() throws Exception {
		status.status = false;
		// Output is captured as UTF-8 because messages hold § and Polish letters, and it includes
		// the text printed while the plugin is enabled.
		server = new Server(dir.getRoot(), new PrintStream(out, true, "UTF-8"));
	}

	private String run(String... lines) throws Exception {
		// Dropping earlier output means only what the given lines print is returned, so the
		// startup text never reaches the assertions.
		out.reset();
		for (String line : lines) server.line(line);
		return out.toString("UTF-8");
	}

	@Test
	public void start() throws Exception {
		assertTrue(out.toString("UTF-8").contains("§c§lChatManager v1.0 została włączony!"));
	}

	@Test
	public void help() throws Exception {
		assertTrue(run("chatmanager").endsWith("§c/motd\n\n§6ChatManager §7by §6Exampleauthor\n"));
	}

	@Test
	public void reloadAndRestartKeepEdits() throws Exception {
		Path messages = new File(server.dataFolder, "message.yml").toPath();
		// The edit turns the prefix into CM and "Nie masz" into "Brak", so the expected refusal
		// shows whether the edited file was loaded.
		Files.write(messages, new String(Files.readAllBytes(messages), "UTF-8").replace("ChatManager&8", "CM&8").replace("Nie masz", "Brak").getBytes("UTF-8"));
		String noperm = "[A] §8[§cCM§8] §cBrak uprawnień!";
		assertTrue(run("chatmanager reload", "join A", "A: /chat").contains(noperm));
		// Booting again over the same folder checks that setup does not overwrite the edited
		// message.yml.
		boot();
		assertTrue(run("join A", "A: /chat").contains(noperm));
	}

	@Test
	public void chatOffAndOn() throws Exception {
		String o = run("join A", "join B chatmanager.chat.bypass", "chat off", "A: a", "B: b");
		assertTrue(o.contains("[A] §cCzat został wyłączony przez CONSOLE!\n"));
		assertTrue(o.endsWith("[A] §cCzat jest wyłączony!\n[A] <B> b\n[B] <B> b\n<B> b\n"));
		assertTrue(run("chat on", "A: a").endsWith("§aCzat został włączony przez CONSOLE!\n[A] <A> a\n[B] <A> a\n<A> a\n"));
		// A player built with null permissions holds every permission, and an event cancelled
		// before dispatch must come back still cancelled.
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(new Player("B", null), "b");
		e.setCancelled(true);
		server.getPluginManager().callEvent(e);
		assertTrue(e.isCancelled());
	}

	@Test
	public void colours() throws Exception {
		// The regex removes each player-prefixed line, leaving the console copies: A's &a becomes
		// § because A holds chatmanager.chat.color, while B's stays literal.
		assertEquals("<A> §aa\n<B> &ab\n", run("join A chatmanager.chat.color", "join B", "A: &aa", "B: &ab").replaceAll("\\[.\\].*\n", ""));
	}

	@Test
	public void censor() throws Exception {
		assertEquals("[A] <A> o §c***\n<A> o §c***\n", run("join A", "A: o cholera"));
	}

	@Test
	public void joinMotd() throws Exception {
		assertEquals("[B] §7Witaj §cB§7!\n[B] §7Graczy online: §c2\n", run("join A", "join B chatmanager.join.motd"));
	}

	@Test
	public void motd() throws Exception {
		assertEquals("§7Witaj §cCONSOLE§7!\n§7Graczy online: §c1\n", run("join A", "motd"));
	}

	@Test
	public void clearchat() throws Exception {
		// The built string repeats "[A] \n" 100 times, one per empty line; the console only
		// receives the broadcast that follows.
		assertTrue(run("join A", "clearchat").startsWith(new String(new char[100]).replace("\0", "[A] \n") + "[A] §aCzat został wyczyszczony przez CONSOLE!\n"));
	}

	@Test
	public void adminchat() throws Exception {
		String m = "§4[AdminChat] §cA§8: §fhej wam\n";
		assertEquals("[A] " + m + m, run("join A chatmanager.adminchat", "join B", "A: /adminchat hej wam"));
	}

	@Test
	public void refusals() throws Exception {
		String noperm = "§8[§cChatManager§8] §cNie masz uprawnień!\n";
		// The player with no permissions is refused three commands and its /chatmanager prints
		// nothing. The player holding only chatmanager.help gets the footer and then a refusal for
		// reload, the bare console commands print usage lines, and ordinary chat still works.
		assertEquals("[A] " + noperm + "[A] " + noperm + "[A] " + noperm + "[B] \n[B] §6ChatManager §7by §6Exampleauthor\n[B] " + noperm
				+ "§8[§cChatManager§8] §cUżycie: /chat <on|off>\n§8[§cChatManager§8] §cUżycie: /adminchat <wiadomość>\n[A] <A> a\n[B] <A> a\n<A> a\n",
				run("join A", "join B chatmanager.help", "A: /chat off", "A: /clearchat", "A: /adminchat a", "A: /chatmanager",
						"B: /chatmanager reload", "chat", "adminchat", "A: a"));
	}
}
