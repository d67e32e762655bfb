/*
 * Ends the round when the player in slot 2 steps onto the stored Player2 end block, using the
 * shared JoinListener state. On a win it announces the winner and clears every online player's
 * canWin flag so the win fires once. It then broadcasts a countdown each second and, after 120
 * ticks, runs CommandAfterEnd through each player's chat or kicks them. Finally it cancels all
 * plugin tasks, resets the running flag, and shuts down or reloads the server.
 */
package Events.Player2;

import Events.JoinListener;

import java.util.ArrayList;

import jumpFiles.configFile;
import jumpFiles.locationFile;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Same as the Player1 listener, but for slot 2 and the Player2 end keys.
 */
public class moveEvent implements Listener{
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		// canWin is checked first, so once a win has cleared every flag, moves no longer read the
		// location file.
		if(JoinListener.canWin.get(e.getPlayer().getName())){
			FileConfiguration file = locationFile.getLocFile();
			// The end location is rebuilt from the file on every move. Only its block X, Y and Z
			// are compared below, so the stored world is not part of the match.
			Location loc2 = new Location(Bukkit.getWorld(file.get("Location.Player2.End.World").toString()), (int)file.get("Location.Player2.End.X"), (int)file.get("Location.Player2.End.Y"), (int)file.get("Location.Player2.End.Z"));
			if(JoinListener.slots.get(e.getPlayer().getName()) ==  2){
				if(e.getPlayer().getLocation().getBlockY() == loc2.getBlockY()){
					if(e.getPlayer().getLocation().getBlockX() == loc2.getBlockX()){
						if(e.getPlayer().getLocation().getBlockZ() == loc2.getBlockZ()){
							// countdown value shared with the repeating broadcast task
							final ArrayList<Integer> ari = new ArrayList<Integer>();
							ari.clear();
							ari.add(0);
							// The countdown starts at 5; the repeating task shows 5, 4, 3 and so
							// on, one second apart, until the end task cancels it at tick 120.
							ari.set(0, 5);
							Bukkit.broadcastMessage(ChatColor.GREEN + "Der Spieler " + ChatColor.RED + e.getPlayer().getName().toString() + ChatColor.GREEN + " hat gewonnen");
							for(Player p : Bukkit.getOnlinePlayers()){
								JoinListener.canWin.put(p.getName(), false);
							}
							JoinListener.canWin.put(e.getPlayer().getName(), false);
							// The 20-tick delay and period give one broadcast per second, starting
							// one second after the win.
							Bukkit.getScheduler().scheduleSyncRepeatingTask(main_2.getPlugin(), new Runnable() {
								@Override
								public void run() {
									Bukkit.broadcastMessage(ChatColor.RED +"["+ChatColor.YELLOW +ari.get(0)+ChatColor.RED +"]");
									ari.set(0, ari.get(0)-1);
								}
							}, 20, 20);
							
							// Runs after 120 ticks (6 seconds).
							Bukkit.getScheduler().scheduleSyncDelayedTask(main_2.getPlugin(), new Runnable() {
								@Override
								public void run() {
									ArrayList<Player> arp = new ArrayList<Player>();
									arp.addAll(Bukkit.getServer().getOnlinePlayers());
									// Loops over a copied list, so kicking players does not change
									// the collection being iterated.
									for(Player players : arp){
										// A non-empty CommandAfterEnd is sent as each player's
										// chat, which runs it as a command when it starts with
										// "/"; an empty value kicks everyone instead.
										if(configFile.getConfig().get("CommandAfterEnd").toString().isEmpty() == false){
											players.chat(configFile.getConfig().get("CommandAfterEnd").toString());
										}else{
											players.kickPlayer("");
										}
									}
									// Also stops the countdown task, which would otherwise keep
									// counting below zero.
									Bukkit.getScheduler().cancelTasks(main_2.getPlugin());
									JoinListener.running.set(0, false);
									if(configFile.getConfig().getBoolean("ShutdownAfterEnd") == true){
										Bukkit.getServer().shutdown();
									}else{
										Bukkit.getServer().reload();
									}
								}
							}, 120);
						}
					}
				}
			}
		}
	}
}
