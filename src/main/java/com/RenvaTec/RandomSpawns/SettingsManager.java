/*
 * Keeps one shared instance for the plugin's spawn data in data.yml. setup must run before
 * getData, saveData or reloadConfig: it stores the plugin, writes the default config.yml if none
 * exists and loads data.yml from the plugin's data folder.
 */
package com.RenvaTec.RandomSpawns;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * The plugin's config.yml and its spawn data in data.yml, shared by the plugin and its commands.
 */
public class SettingsManager
{
	static SettingsManager instance = new SettingsManager();

	public static SettingsManager getInstance()
	{
		return instance;
	}

	Plugin p;
	YamlConfiguration data;
	File dfile;

	public void setup(Plugin p)
	{
		this.p = p;
		p.saveDefaultConfig();
		dfile = new File(p.getDataFolder(), "data.yml");
		data = YamlConfiguration.loadConfiguration(dfile);
	}

	public YamlConfiguration getData()
	{
		return data;
	}

	public void saveData()
	{
		try
		{
			data.save(dfile);
		}
		catch (IOException e)
		{
			// A failed save is only printed, so callers are not told and the loaded data stays as
			// it was.
			System.out.println("Could not save data.yml: " + e);
		}
	}

	public void reloadConfig()
	{
		p.reloadConfig();
	}
}
