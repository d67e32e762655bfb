// Stand-in for Bukkit's JavaPlugin: the server sets its data folder before enabling it.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin{
	public File dataFolder;
	public void onEnable(){
	}
	public Server getServer(){
		return Bukkit.getServer();
	}
	public File getDataFolder(){
		return dataFolder;
	}
	public Command getCommand(String name){
		return getServer().commands.get(name.toLowerCase());
	}
}
