// Stand-in for the Bukkit server: loads the plugin from plugin.yml, runs chat and commands, and
// prints what players see, without colours.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server{
	final File folder;
	final World world = new World("world");
	public final Map<String, Player> players = new LinkedHashMap<String, Player>();
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	public final Map<String, Command> commands = new HashMap<String, Command>();
	public final Set<String> ops = new HashSet<String>();
	public boolean running = true;
	JavaPlugin plugin;

	public Server(File folder){
		this.folder = folder;
		Bukkit.server = this;
		load();
	}
	@SuppressWarnings("unchecked")
	void load(){
		try{
			Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
			plugin = (JavaPlugin)Class.forName(yml.get("main").toString()).getDeclaredConstructor().newInstance();
			plugin.dataFolder = new File(folder, "plugins/" + yml.get("name"));
			for(Map.Entry<String, Map<String, Object>> c : ((Map<String, Map<String, Object>>)yml.get("commands")).entrySet()){
				commands.put(c.getKey().toLowerCase(), new Command(String.valueOf(c.getValue().get("usage"))));
			}
			plugin.onEnable();
		}catch(ReflectiveOperationException e){
			throw new IllegalStateException(e);
		}
	}
	public Collection<? extends Player> getOnlinePlayers(){
		return players.values();
	}
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	public BukkitScheduler getScheduler(){
		return scheduler;
	}
	/**
	 * Only clears the running flag and cancels the plugin's tasks; a real Bukkit server also stops
	 * its worlds and ends the process.
	 */
	public void shutdown(){
		running = false;
		scheduler.cancelTasks(plugin);
		print("Server stopped");
	}
	/**
	 * Unlike Bukkit's reload, no plugin is disabled first. Listeners, commands and tasks are
	 * dropped, and load enables a new instance of the main class.
	 */
	public void reload(){
		pluginManager.listeners.clear();
		commands.clear();
		scheduler.cancelTasks(plugin);
		load();
		print("Reload complete.");
	}
	public void join(String name){
		Player p = new Player(name, new Location(world, 0.5, 64, 0.5));
		players.put(name, p);
		pluginManager.callEvent(new PlayerJoinEvent(p));
	}
	public void chat(Player p, String text){
		if(!text.startsWith("/")){
			print("<" + p.getName() + "> " + text);
			return;
		}
		String[] words = text.substring(1).split(" ");
		Command cmd = commands.get(words[0].toLowerCase());
		if(cmd == null){
			p.sendMessage("Unknown command.");
		}else if(!cmd.executor.onCommand(p, cmd, words[0], Arrays.copyOfRange(words, 1, words.length))){
			p.sendMessage(cmd.usage);
		}
	}
	public static void print(String text){
		System.out.println(text.replaceAll("\u00a7.", ""));
	}
}
