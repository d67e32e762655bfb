/*
 * Drives the plugin through Console.run lines on a Server rooted in a temporary folder. Each test
 * writes config.yml and locations.yml into plugins/JumpAgainst, resets JoinListener's static state
 * and captures standard output. It then checks the printed text, the saved files and the server
 * state, using wait lines to advance the scheduler to the end of a round.
 */
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import main.main_2;

import org.bukkit.Server;
import org.bukkit.configuration.file.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import Events.JoinListener;
import console.Console;

public class JumpAgainstTest{
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	/**
	 * JoinListener's maps and flag are static and outlive any Server, so they are reset here;
	 * without this a second start would see old slots and a round already running.
	 */
	void start(String config, String locations) throws IOException{
		File folder = new File(tmp.getRoot(), "plugins/JumpAgainst");
		folder.mkdirs();
		Files.write(new File(folder, "config.yml").toPath(), config.getBytes());
		Files.write(new File(folder, "locations.yml").toPath(), locations.getBytes());
		JoinListener.canWin.clear();
		JoinListener.slots.clear();
		JoinListener.running.set(0, false);
		System.setOut(new PrintStream(out, true));
		// Constructing the server loads plugin.yml and runs onEnable, which reads the two files
		// written just above.
		server = new Server(tmp.getRoot());
	}
	void run(String... lines){
		for(String line : lines){
			Console.run(server, line);
		}
	}
	FileConfiguration file(String name){
		return YamlConfiguration.loadConfiguration(new File(tmp.getRoot(), "plugins/JumpAgainst/" + name));
	}

	/**
	 * Player1 runs from block 1 64 1 to block 9 64 1, and Player2 from 2 64 2 to 10 64 2, all in
	 * world.
	 */
	static final String COURSE = "Location:\n"
			+ "  Player1: {Start: {X: 1, Y: 64, Z: 1, World: world}, End: {X: 9, Y: 64, Z: 1, World: world}}\n"
			+ "  Player2: {Start: {X: 2, Y: 64, Z: 2, World: world}, End: {X: 10, Y: 64, Z: 2, World: world}}\n";

	@Test
	public void setJumpLocStoresTheOperatorsBlockOnly() throws IOException{
		// Alice, an op, stands at 5.7 64 -4.2, which floors to block 5 64 -5. The output shows
		// addFinish and Eve's addStart2 saved nothing, since Eve is no op, so only Player1's End
		// is stored.
		start("", "");
		run("op Alice", "join Alice", "move Alice 5.7 64 -4.2", "chat Alice /setJumpLoc addEnd1",
				"chat Alice /setJumpLoc addFinish", "join Eve", "chat Eve /setJumpLoc addStart2");
		assertEquals("{Player1={End={X=5, Y=64, Z=-5, World=world}}}", file("locations.yml").get("Location").toString());
		assertTrue(out.toString().contains("[to Alice] Das Ende von Player1"));
	}

	@Test
	public void playerOneWinsAndAllAreKickedBeforeTheReload() throws IOException{
		start("", COURSE);
		// Alice joins first and gets slot 1; Bob gets slot 2 and starts the round. Bob reaching
		// Player1's end at 9 64 1 does not win, while Alice at 9.5 64 1.5 stands on that block and
		// wins.
		run("join Alice", "join Bob", "move Bob 9 64 1", "move Alice 9.5 64 1.5");
		assertTrue(out.toString().contains("Alice is sent to world 1.0 64.0 1.0\nBob is sent to world 2.0 64.0 2.0"));
		assertTrue(out.toString().contains("Der Spieler Alice hat gewonnen"));
		main_2 before = main_2.getPlugin();
		// A Player1 win waits 140 ticks: after 139 both players are online, and the 140th kicks
		// them and reloads, giving a new main_2 instance.
		run("wait 139");
		assertEquals(2, server.getOnlinePlayers().size());
		run("wait 1");
		assertTrue(server.getOnlinePlayers().isEmpty());
		assertNotSame(before, main_2.getPlugin());
		// config.yml was written from empty text, so loadConfig filled in both defaults.
		assertEquals("", file("config.yml").get("CommandAfterEnd"));
		assertEquals(false, file("config.yml").get("ShutdownAfterEnd"));
	}

	@Test
	public void playerTwoWinsAndEachRunsTheCommandBeforeShutdown() throws IOException{
		start("CommandAfterEnd: gg\nShutdownAfterEnd: true\n", COURSE);
		// Carol is the third to join and gets no slot, so reaching Player2's end announces no
		// winner.
		run("join Alice", "join Bob", "join Carol", "move Carol 10 64 2");
		assertFalse(out.toString().contains("gewonnen"));
		// Bob wins as Player2. Shutdown comes on tick 120, and every online player, Carol
		// included, first chats the configured command.
		run("move Bob 10 64 2", "wait 119");
		assertTrue(server.running);
		run("wait 1");
		assertFalse(server.running);
		assertTrue(out.toString().contains("<Alice> gg\n<Bob> gg\n<Carol> gg"));
		// Restarting with an empty config makes ShutdownAfterEnd false, so the same Player2 win
		// reloads the plugin after 120 ticks instead.
		start("", COURSE);
		main_2 before = main_2.getPlugin();
		run("join Alice", "join Bob", "move Bob 10 64 2", "wait 120");
		assertNotSame(before, main_2.getPlugin());
	}
}
