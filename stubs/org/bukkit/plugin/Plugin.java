package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Stand-in for the Bukkit API's Plugin.
 */
public interface Plugin
{
	YamlConfiguration getConfig();

	void saveConfig();

	File getDataFolder();

	void saveDefaultConfig();

	void reloadConfig();
}
