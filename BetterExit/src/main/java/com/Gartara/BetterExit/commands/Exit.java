/*
 * Kicks the player who runs the command, using a colour-coded message from the "ExitMessage"
 * config entry as the kick reason.
 */
package com.Gartara.BetterExit.commands;

import com.Gartara.BetterExit.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Exit implements CommandExecutor {
	
	private Main plugin;
	
    public Exit(Main pl) {
        plugin = pl;
    }
	
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	
    	if(label.equalsIgnoreCase("exit")) {}
    	// Returning false here makes Bukkit also send the command's usage text.
    	if(!(sender instanceof Player)) { sender.sendMessage(ChatColor.GREEN + "You need to be player to execute that command!"); return false; }
    	
    	Player player = (Player)sender;
    	// For example, "&cBye {player}" becomes a red "Bye Steve" for a player whose display name
    	// is Steve.
    	String exitMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ExitMessage"));
    	
    	player.kickPlayer(exitMessage.replace("{player}", player.getDisplayName()));
    	
    	return true;
    }
}
