// Stand-in for the Bukkit server: loads the plug-in, then runs "<sender> <label> [args...]" lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads the plug-in class named by plugin.yml, adds one Player per "name=perm,perm" argument
 * beside the console, enables the plug-in, runs each input line's command, then disables it at end
 * of input.
 */
public class StandInServer {

	public static void main(String[] args) throws Exception {
		String main = new PluginDescriptionFile(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")).getMain();
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		Map<String, CommandSender> senders = new HashMap<>(Map.of("console", new CommandSender("console")));
		for (String arg : args) {
			String[] parts = arg.split("=");
			senders.put(parts[0], new Player(parts[0], Set.of((parts.length > 1 ? parts[1] : "").split(","))));
		}
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			CommandSender sender = senders.get(words[0]);
			PluginCommand command = words.length > 1 ? plugin.getCommand(words[1]) : null;
			if (sender == null || command == null) {
				System.out.println("Unknown sender or command: " + line);
			} else {
				command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
