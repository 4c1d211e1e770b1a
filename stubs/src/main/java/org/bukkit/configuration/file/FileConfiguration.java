// Stand-in: Bukkit's YAML settings file.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	private final Map<String, Object> values;

	public FileConfiguration(File file){
		try(Reader in = Files.newBufferedReader(file.toPath())){
			values = new Yaml().load(in);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path){
		return Objects.toString(values.get(path), null);
	}

	/**
	 * A missing or non-numeric key throws here, while Bukkit returns 0.
	 */
	public double getDouble(String path){
		return ((Number) values.get(path)).doubleValue();
	}

	public void set(String path, Object value){
		values.put(path, value);
	}
}
