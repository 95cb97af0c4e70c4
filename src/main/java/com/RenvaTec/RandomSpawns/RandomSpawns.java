/*
 * Plugin entry point that sets up the settings manager on enable, then routes the rspawn,
 * rsetspawn and addnewspawn commands to one shared command handler.
 */
package com.RenvaTec.RandomSpawns;

import org.bukkit.plugin.java.JavaPlugin;

public class RandomSpawns extends JavaPlugin
{
	RandomSpawnsCommands rc = new RandomSpawnsCommands(this);
	SettingsManager settings = SettingsManager.getInstance();

	public void onDisable()
	{
	}

	public void onEnable()
	{
		settings.setup(this);

		this.getCommand("rspawn").setExecutor(rc);
		this.getCommand("rsetspawn").setExecutor(rc);
		this.getCommand("addnewspawn").setExecutor(rc);
	}
}
