/*
 * Handles the plugin's main command. Every branch first needs the help permission; then no
 * arguments prints a banner, "help" lists the plugin's commands, and any other first argument
 * needs the admin permission to reload, set or reset the configured exit message. Set and reset
 * write the "ExitMessage" key, save it to disk and reload it, so later reads see the new text.
 * Senders without admin permission who pass another argument get the banner again. Every path
 * returns true, so the server never shows the command's usage text.
 */
package com.Gartara.BetterExit.commands;

import com.Gartara.BetterExit.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BetterExit implements CommandExecutor {

	/**
	 * Kept from the constructor so the subcommands can reach the plugin's shared configuration.
	 */
	private Main plugin;

    public BetterExit(Main pl) 
    {
        this.plugin = pl;
    }

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// Checked before anything else, so a sender without it cannot reach even the admin
		// subcommands.
		if(sender.hasPermission("betterexit.help"))
		{
			if(args.length == 0)
			{
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l&m-------------------"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&lBetterExit V.0.1.1 by Marlow."));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&o/BetterExit help &ffor help."));
				return true;
			}
			else if(args[0].equalsIgnoreCase("help"))
			{
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l&m-------------------"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&o/exit &8- &bExit from the server!"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&o/extemplate &8- &bShow current /exit template!"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&o/bt reload &8- &bReload the BetterExit configuration!"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&o/bt set <message> &8- &bSet the new Exit message!"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&o/bt reset &8- &bReset BetterExit configuration!"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l&m-------------------"));
				return true;
			}
			else
			{
				// Only reached when the first argument is not "help", so viewing help never needs
				// admin rights.
				if(sender.hasPermission("betterexit.admin"))
				{
					if(args[0].equalsIgnoreCase("reload"))
					{
						plugin.reloadConfig();
						sender.sendMessage(ChatColor.GREEN + "BetterExit config has been reloaded.");
						return true;
					}
					else if(args[0].equalsIgnoreCase("set"))
					{
						if(args.length == 1)
						{
							sender.sendMessage(ChatColor.RED + "You must enter a message! (Color code is supported)");
							return true;
						}
						else
						{
							String ExitMessage = "";
							
							// Joins every argument after "set" with a trailing space, e.g. "set
							// &aBye {player}" builds "&aBye {player} ", which the trim below cuts
							// to "&aBye {player}".
							for(int i = 1; i < args.length; i++)
							{
								ExitMessage = ExitMessage + args[i] + " ";
							}
							
							ExitMessage = ExitMessage.trim();
							
							plugin.getConfig().set("ExitMessage", ExitMessage);
							plugin.saveConfig();
							// Reloading right after saving makes the in-memory configuration match
							// the file just written.
							plugin.reloadConfig();
							
							// Colour codes in the stored message are translated here, so the
							// sender sees it as it will be displayed.
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSet exit message to: &c" + ExitMessage));
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aBetterExit config has been reloaded because new ExitMessage is set."));
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4Please use &c{player} &4for player username."));
							return true;
						}
					}
					else if(args[0].equalsIgnoreCase("reset"))
					{
						// Reset writes this fixed default text rather than deleting the key.
						plugin.getConfig().set("ExitMessage", "&6{player}, &eYou are successfully exit from the server through a command!");
						plugin.saveConfig();
						plugin.reloadConfig();
						sender.sendMessage(ChatColor.GREEN + "BetterExit Exit message has been reset!");
						return true;
					}
					else
					{
						sender.sendMessage(ChatColor.RED + "You don't have permission!");
						return true;
					}
				}
				else
				{
					// Always true here, because an empty argument array already returned with the
					// banner above.
					if(args.length > 0)
					{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l&m-------------------"));
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&lBetterExit V.0.1.1 by Marlow."));
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&o/BetterExit help &ffor help."));
						return true;
					}
				}
			}
		}
		else
		{
			sender.sendMessage(ChatColor.RED + "You don't have permission (BetterExit.help)!");
			return true;
		}
		
		return true;
	}

}
