// Stand-in: Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin{
	private Server server;
	private File configFile;
	private FileConfiguration config;

	public void init(Server server, File dataFolder){
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
	}

	public Server getServer(){
		return server;
	}

	/**
	 * Loads only the file, which must exist; Bukkit also sets the bundled config.yml as defaults.
	 */
	public FileConfiguration getConfig(){
		if(config == null){
			config = new FileConfiguration(configFile);
		}
		return config;
	}

	public void saveDefaultConfig(){
		if(!configFile.exists()){
			configFile.getParentFile().mkdirs();
			try(InputStream in = getClass().getResourceAsStream("/config.yml")){
				Files.copy(in, configFile.toPath());
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
	}

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
