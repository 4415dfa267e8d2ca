/*
 * Sends the command's sender the config's ExitMessage with & colour codes turned into § codes,
 * leaving {player} unreplaced, and returns true so no usage text follows.
 */
package com.Gartara.BetterExit.commands;

import com.Gartara.BetterExit.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Extemplate implements CommandExecutor {
	
	private Main plugin;
	
    public Extemplate(Main pl) {
        plugin = pl;
    }
	
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	
    	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ExitMessage")));
    	
    	return true;
    }
}
