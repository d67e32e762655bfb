// Stand-in for Bukkit's scheduler: tasks run on their tick, in the order they were scheduled.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler{
	// each task to its next tick and period; period 0 runs once
	final Map<Runnable, long[]> tasks = new LinkedHashMap<Runnable, long[]>();
	final Map<Runnable, JavaPlugin> owners = new HashMap<Runnable, JavaPlugin>();
	long tick;
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
		tasks.put(task, new long[]{tick + delay, period});
		owners.put(task, plugin);
		return tasks.size();
	}
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}
	public void cancelTasks(JavaPlugin plugin){
		tasks.keySet().removeIf(task -> owners.get(task) == plugin);
	}
	// Advances the given number of ticks, twenty to a second.
	public void run(int ticks){
		for(int i = 0; i < ticks; i++){
			tick++;
			for(Runnable task : new ArrayList<Runnable>(tasks.keySet())){
				long[] time = tasks.get(task);
				// A delay of 0 never runs here; Bukkit runs it next tick.
				if(time != null && time[0] == tick){
					if(time[1] > 0){
						time[0] += time[1];
					}else{
						tasks.remove(task);
					}
					task.run();
				}
			}
		}
	}
}
