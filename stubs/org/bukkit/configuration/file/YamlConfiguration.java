// Stand-in for Bukkit's YAML configuration: a missing file loads empty.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration{
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration cfg = new YamlConfiguration();
		if(file.exists()){
			try(Reader in = new FileReader(file)){
				Map<String, Object> map = new Yaml().load(in);
				if(map != null){
					cfg.root = map;
				}
			}catch(IOException e){
				// Bukkit instead logs a read error and returns an empty configuration.
				throw new UncheckedIOException(e);
			}
		}
		return cfg;
	}
}
