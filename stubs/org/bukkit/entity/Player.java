// Stand-in for a Bukkit player: what the player would see is printed.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerMoveEvent;

public class Player implements CommandSender{
	final String name;
	Location location;
	public Player(String name, Location location){
		this.name = name;
		this.location = location;
	}
	public String getName(){
		return name;
	}
	public Location getLocation(){
		return location;
	}
	public World getWorld(){
		return location.getWorld();
	}
	/**
	 * Ignores the permission name and answers by op status alone; Bukkit also honours permissions
	 * granted to the player.
	 */
	public boolean hasPermission(String permission){
		return Bukkit.getServer().ops.contains(name);
	}
	@Override
	public void sendMessage(String message){
		Server.print("[to " + name + "] " + message);
	}
	public void playSound(Location loc, Sound sound, float volume, float pitch){
		Server.print("[sound for " + name + "] " + sound);
	}
	public void chat(String text){
		Bukkit.getServer().chat(this, text);
	}
	public void kickPlayer(String message){
		Bukkit.getServer().players.remove(name);
		Server.print(name + " was kicked");
	}
	public boolean teleport(Location loc){
		location = loc;
		Server.print(name + " is sent to " + loc);
		return true;
	}
	public void move(Location to){
		location = to;
		Bukkit.getServer().getPluginManager().callEvent(new PlayerMoveEvent(this));
	}
}
