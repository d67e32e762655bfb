// Stand-in for Bukkit's plugin manager: hands each event to the listeners' handlers that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager{
	public final ArrayList<Listener> listeners = new ArrayList<Listener>();
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	public void callEvent(Object event){
		for(Listener listener : listeners){
			for(Method m : listener.getClass().getMethods()){
				// Listeners run in registration order here, without Bukkit's priorities.
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)){
					try{
						m.invoke(listener, event);
					}catch(ReflectiveOperationException e){
						e.printStackTrace();
					}
				}
			}
		}
	}
}
