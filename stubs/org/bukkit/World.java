// Stand-in for a Bukkit world: prints as the server's own world class does.
package org.bukkit;

public class World{
	final String name;
	World(String name){
		this.name = name;
	}
	@Override
	public String toString(){
		return "CraftWorld{name=" + name + "}";
	}
}
