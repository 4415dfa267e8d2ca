/*
 * Tests the BetterExit plug-in on the stub Bukkit classes by deleting its saved config, enabling a
 * new plug-in before each test, running commands as console or player senders, and checking
 * printed output, log messages and the saved config.yml. run clears the System.out buffer before
 * each command, so it returns only that command's output.
 */
package com.Gartara.BetterExit;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class MainTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final List<String> logged = new ArrayList<>();
	private final Logger logger = Logger.getLogger("BetterExit");
	private final File config = new File("plugins/BetterExit/config.yml");
	private final Player admin = new Player("Steve", Set.of("betterexit.help", "betterexit.admin"));
	private Main plugin;

	@Before
	public void enable() {
		// Deleting the saved config makes onEnable start from defaults; the folder deletes succeed
		// only once the folders are empty.
		config.delete();
		config.getParentFile().delete();
		new File("plugins").delete();
		System.setOut(new PrintStream(out, true));
		// add returns true, so the filter notes each message and still lets every record through
		// to normal logging.
		logger.setFilter(record -> logged.add(record.getMessage()));
		plugin = new Main();
		plugin.onEnable();
	}

	private String run(CommandSender sender, String label, String... args) {
		out.reset();
		plugin.getCommand(label).execute(sender, label, args);
		return out.toString();
	}

	@Test
	public void enableAndDisable() throws IOException {
		assertTrue(Files.readString(config.toPath()).startsWith("ExitMessage: '&6{player}, &eYou"));
		plugin.onDisable();
		assertEquals("[BetterExit has been loaded! (V.0.1.1) made by [Marlow], BetterExit has been disabled! (V.0.1.1) made by [Marlow]]", logged.toString());
	}

	@Test
	public void exit() {
		assertTrue(run(admin, "exit").startsWith("Steve was kicked: \u00A76Steve, \u00A7eYou"));
		// The console is not a Player, so exit refuses it; the /exit line has the form
		// PluginCommand prints as usage when a command returns false.
		assertEquals("[console] \u00A7aYou need to be player to execute that command!\n[console] /exit\n", run(new CommandSender("console"), "exit"));
	}

	@Test
	public void betterExit() {
		assertTrue(run(admin, "bt").contains("by Marlow."));
		assertTrue(run(admin, "BetterExit", "help").contains("/bt set <message>"));
		assertTrue(run(admin, "bt", "unknown").contains("You don't have permission!"));
		assertTrue(run(new Player("Alex", Set.of()), "bt").contains("(BetterExit.help)"));
		assertTrue(run(new Player("Alex", Set.of("betterexit.help")), "bt", "reset").contains("by Marlow."));
	}

	@Test
	public void setAndReset() throws IOException {
		run(admin, "bt", "set", "&aBye", "{player}");
		// set joins its arguments with spaces and saves the file.
		assertEquals("ExitMessage: '&aBye {player}'\n", Files.readString(config.toPath()));
		assertTrue(run(admin, "bt", "set").contains("You must enter a message!"));
		assertEquals("Steve was kicked: \u00A7aBye Steve\n", run(admin, "exit"));
		run(admin, "bt", "reset");
		assertTrue(run(admin, "exit").contains("\u00A76Steve, "));
	}

	@Test
	public void reload() throws IOException {
		Files.writeString(config.toPath(), "ExitMessage: Gone {player}");
		run(admin, "bt", "reload");
		// reload must reread the file edited on disk; the unquoted YAML value is read as a plain
		// string.
		assertEquals("Steve was kicked: Gone Steve\n", run(admin, "exit"));
	}

	@Test
	public void extemplate() {
		assertTrue(run(admin, "extemplate").startsWith("[Steve] \u00A76{player}, \u00A7eYou"));
		run(admin, "bt", "set", "&aBye", "{player}");
		assertEquals("[Steve] \u00A7aBye {player}\n", run(admin, "extemplate"));
	}
}
