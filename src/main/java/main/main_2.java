/*
 * Enables the plugin. It keeps its instance for the file classes, loads the config and location
 * files, registers the join listener and both players' move listeners, and hands the setJumpLoc
 * command to its executor.
 */
package main;

import jumpFiles.configFile;
import jumpFiles.locationFile;

import org.bukkit.plugin.java.JavaPlugin;

import Commands.setJumpLoc;
import Events.JoinListener;

/**
 * The plugin's start: loads both files, registers the listeners and the command.
 */
public class main_2 extends JavaPlugin{
	static main_2 plugin;
	@Override
	public void onEnable(){
		// Must come before the loads, since both build their file path from
		// getPlugin().getDataFolder().
		plugin = this;
		configFile.loadConfig();
		locationFile.loadLocFile();
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
		getServer().getPluginManager().registerEvents(new Events.Player1.moveEvent(), this);
		getServer().getPluginManager().registerEvents(new Events.Player2.moveEvent(), this);
		getCommand("setJumpLoc").setExecutor(new setJumpLoc());
	}
	public static main_2 getPlugin(){
		return plugin;
	}
}
