/*
 * Loads config.yml from the plugin's data folder into a shared static configuration. It sets
 * CommandAfterEnd to empty text and ShutdownAfterEnd to false where either is missing, then writes
 * the result back, so both keys end up in the file.
 */
package jumpFiles;

import java.io.File;
import java.io.IOException;

import main.main_2;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * config.yml in the data folder; missing keys are written with their defaults.
 */
public class configFile {
	/**
	 * Stays null until loadConfig runs, which main_2.onEnable does first.
	 */
	static FileConfiguration cfg;
	public static void loadConfig(){
		File file = new File(main_2.getPlugin().getDataFolder(), "config.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
		if(cfg.get("CommandAfterEnd") == null){
			cfg.set("CommandAfterEnd", "");
		}
		if(cfg.get("ShutdownAfterEnd") == null){
			cfg.set("ShutdownAfterEnd", false);
		}
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static FileConfiguration getConfig(){
		return cfg;
	}
}
