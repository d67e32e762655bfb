package Events.Player1;

import Events.JoinListener;

import java.util.ArrayList;

import jumpFiles.configFile;
import jumpFiles.locationFile;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Ends the round when a player whose slot is 1 steps onto the stored Player1 end block.
 */
public class moveEvent implements Listener{
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		// canWin.get unboxes to boolean, so a player with no entry throws a NullPointerException
		// here.
		if(JoinListener.canWin.get(e.getPlayer().getName())){
			FileConfiguration file = locationFile.getLocFile();
			// Built on every move of an active player; every Player1 end key must be present, or
			// get() returns null and toString() or the cast throws.
			Location loc1 = new Location(Bukkit.getWorld(file.get("Location.Player1.End.World").toString()), (int)file.get("Location.Player1.End.X"), (int)file.get("Location.Player1.End.Y"), (int)file.get("Location.Player1.End.Z"));
			if(JoinListener.slots.get(e.getPlayer().getName()) ==  1){
				// Only block coordinates are compared, so any position inside the end block
				// counts, and the world is never checked.
				if(e.getPlayer().getLocation().getBlockY() == loc1.getBlockY()){
					if(e.getPlayer().getLocation().getBlockX() == loc1.getBlockX()){
						if(e.getPlayer().getLocation().getBlockZ() == loc1.getBlockZ()){
							
							// countdown value shared with the repeating broadcast task
							final ArrayList<Integer> ari = new ArrayList<Integer>();
							ari.clear();
							ari.add(0);
							// Broadcasts 6 down to 0, once a second, as the delayed task ends the round.
							ari.set(0, 6);
							Bukkit.broadcastMessage(ChatColor.GREEN + "Der Spieler " + ChatColor.RED + e.getPlayer().getName().toString() + ChatColor.GREEN + " hat gewonnen");
							for(Player players : Bukkit.getOnlinePlayers()){
								players.playSound(players.getLocation(), Sound.LEVEL_UP, 10, 10);
							}
							// Sets every online player's canWin flag to false, so later moves skip
							// this check and the win fires only once.
							for(Player p : Bukkit.getOnlinePlayers()){
								JoinListener.canWin.put(p.getName(), false);
							}
							Bukkit.getScheduler().scheduleSyncRepeatingTask(main_2.getPlugin(), new Runnable() {
								@Override
								public void run() {
									Bukkit.broadcastMessage(ChatColor.RED +"["+ChatColor.YELLOW +ari.get(0)+ChatColor.RED +"]");
									ari.set(0, ari.get(0)-1);
								}
							}, 20, 20);
							
							Bukkit.getScheduler().scheduleSyncDelayedTask(main_2.getPlugin(), new Runnable() {
								@Override
								public void run() {
									ArrayList<Player> arp = new ArrayList<Player>();
									arp.addAll(Bukkit.getServer().getOnlinePlayers());
									for(Player players : arp){
										// CommandAfterEnd must be set, or toString() throws; when
										// it is empty every player is kicked instead.
										if(!configFile.getConfig().get("CommandAfterEnd").toString().isEmpty()){
											players.chat(configFile.getConfig().get("CommandAfterEnd").toString());
										}else{
											players.kickPlayer("");
										}
									}
									// Cancels this plugin's tasks, including the countdown above.
									Bukkit.getScheduler().cancelTasks(main_2.getPlugin());
									JoinListener.running.set(0, false);
									// After 140 ticks (7 seconds) the server either shuts down or
									// reloads.
									if(configFile.getConfig().getBoolean("ShutdownAfterEnd") == true){
										Bukkit.getServer().shutdown();
									}else{
										Bukkit.getServer().reload();
									}
								}
							}, 140);
						}
					}
				}
			}
		}
	}
}
