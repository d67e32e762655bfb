// Stand-in for Bukkit's static entry point: hands each call to the running stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit{
	static Server server;
	public static Server getServer(){
		return server;
	}
	public static World getWorld(String name){
		return server.world.name.equals(name) ? server.world : null;
	}
	public static void broadcastMessage(String message){
		Server.print(message);
	}
	public static Collection<? extends Player> getOnlinePlayers(){
		return server.getOnlinePlayers();
	}
	public static BukkitScheduler getScheduler(){
		return server.getScheduler();
	}
}
