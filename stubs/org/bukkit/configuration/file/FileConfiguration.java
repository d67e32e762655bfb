// Stand-in for Bukkit's file configuration: values under dotted paths, saved as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	Map<String, Object> root = new LinkedHashMap<String, Object>();
	public Object get(String path){
		Object value = root;
		for(String key : path.split("\\.")){
			if(!(value instanceof Map)){
				return null;
			}
			value = ((Map<?, ?>)value).get(key);
		}
		return value;
	}
	/**
	 * Setting null stores null here; Bukkit removes the key.
	 */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value){
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++){
			if(!(map.get(keys[i]) instanceof Map)){
				map.put(keys[i], new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>)map.get(keys[i]);
		}
		map.put(keys[keys.length - 1], value);
	}
	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(get(path));
	}
	public void save(File file) throws IOException{
		file.getParentFile().mkdirs();
		try(Writer out = new FileWriter(file)){
			new Yaml().dump(root, out);
		}
	}
}
