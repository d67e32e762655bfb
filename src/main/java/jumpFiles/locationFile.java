package jumpFiles;

import java.io.File;
import java.io.IOException;

import main.main_2;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The start and end blocks of both players, in locations.yml in the data folder.
 */
public class locationFile {
	static File file;
	static FileConfiguration cfg;
	public static void loadLocFile(){
		file = new File(main_2.getPlugin().getDataFolder(), "locations.yml");
		cfg = YamlConfiguration.loadConfiguration(file);
	}
	public static FileConfiguration getLocFile(){
		return cfg;
	}
	/**
	 * Needs loadLocFile first, which sets both the file and cfg; a failed save is only printed.
	 */
	public static void saveLocFile(){
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
