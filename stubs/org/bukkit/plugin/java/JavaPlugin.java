/*
 * Imitates Bukkit's JavaPlugin; here init takes the data folder and the command map from the stub
 * server.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's JavaPlugin.
 */
public abstract class JavaPlugin implements Plugin
{
	File configFile;
	Map<String, Command> commands;
	YamlConfiguration config;

	public void init(File dataFolder, Map<String, Command> commands)
	{
		this.configFile = new File(dataFolder, "config.yml");
		this.commands = commands;
	}

	public void onEnable()
	{
	}

	public Command getCommand(String name)
	{
		return commands.get(name);
	}

	public File getDataFolder()
	{
		return configFile.getParentFile();
	}

	public YamlConfiguration getConfig()
	{
		if (config == null)
		{
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig()
	{
		config = YamlConfiguration.loadConfiguration(configFile);
	}

	public void saveConfig()
	{
		try
		{
			getConfig().save(configFile);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void saveDefaultConfig()
	{
		getDataFolder().mkdirs();
		try
		{
			Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		}
		catch (IOException e)
		{
			// FileAlreadyExistsException: the server keeps its own config.yml.
		}
	}
}
