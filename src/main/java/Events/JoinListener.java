package Events;

import java.util.ArrayList;
import java.util.HashMap;

import jumpFiles.locationFile;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Gives the first two players online slot 1 and 2, sends each to its start; the second starts the round.
 */
public class JoinListener implements Listener{
	// player name to "may win now"
	public static HashMap<String, Boolean> canWin = new HashMap<String, Boolean>();
	// player name to slot 1 or 2
	public static HashMap<String, Integer> slots = new HashMap<String, Integer>();
	// index 0: a round runs
	public static ArrayList<Boolean> running = new ArrayList<Boolean>();
	static{
		running.add(false);
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		canWin.put(p.getName(), false);
		// Counts the joining player too, so the first one online gets slot 1 and the second gets
		// slot 2.
		int slot = Bukkit.getOnlinePlayers().size();
		// Later joiners, and anyone who joins during a round, get no slot and stay unable to win.
		if(running.get(0) == false && slot <= 2){
			slots.put(p.getName(), slot);
			FileConfiguration file = locationFile.getLocFile();
			String start = "Location.Player" + slot + ".Start.";
			if(file.get(start + "World") != null){
				// X, Y and Z must be stored as whole numbers, since the int cast throws on any
				// other value.
				p.teleport(new Location(Bukkit.getWorld(file.get(start + "World").toString()), (int)file.get(start + "X"), (int)file.get(start + "Y"), (int)file.get(start + "Z")));
			}
			if(slot == 2){
				running.set(0, true);
				for(Player players : Bukkit.getOnlinePlayers()){
					canWin.put(players.getName(), true);
				}
				Bukkit.broadcastMessage(ChatColor.GREEN + "Das Rennen beginnt!");
			}
		}
	}
}
