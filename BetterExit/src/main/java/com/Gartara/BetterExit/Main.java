/*
 * Bukkit plugin entry point: on enable it binds an executor to each of three commands, handing
 * each one this plugin so it can read the config, then prepares the config and logs a load line
 * with the plugin's name, version and authors; on disable it logs only.
 */
package com.Gartara.BetterExit;

import com.Gartara.BetterExit.commands.BetterExit;
import com.Gartara.BetterExit.commands.Exit;
import com.Gartara.BetterExit.commands.Extemplate;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public Main() {
	}

	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		this.registerCommands();
		this.registerConfig();
		logger.info(pdfFile.getName() + " has been loaded! (V." + pdfFile.getVersion() + ") made by " + pdfFile.getAuthors());
	}

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		logger.info(pdfFile.getName() + " has been disabled! (V." + pdfFile.getVersion() + ") made by " + pdfFile.getAuthors());
	}

	public void registerCommands() {
		this.getCommand("Exit").setExecutor(new Exit(this));
		this.getCommand("BetterExit").setExecutor(new BetterExit(this));
		this.getCommand("Extemplate").setExecutor(new Extemplate(this));
	}

	/**
	 * Copies default values from the bundled config into the live one, writes the result to disk,
	 * then reloads it so commands read the saved file.
	 */
	public void registerConfig() {
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		this.reloadConfig();
	}

}
