/*
 * Handles three chat commands for spawn points stored under Teleport.Spawn.<name> in the settings
 * manager's data. rsetspawn records the player's world and block coordinates under a name. rspawn
 * teleports the player either to a named point or to a random numbered one. addnewspawn raises the
 * numberOfSpawns count in the plugin config. Random picks only reach the names 1 through
 * numberOfSpawns, so points meant for random spawning must be set with those numeric names and the
 * count kept in step.
 */
package com.RenvaTec.RandomSpawns;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class RandomSpawnsCommands implements CommandExecutor
{
	/**
	 * Plugin reference used by addnewspawn and by random spawning to read and save the
	 * numberOfSpawns value in the plugin config.
	 */
	Plugin plugin;

	public RandomSpawnsCommands(RandomSpawns instance)
	{
		this.plugin = instance;
	}

	SettingsManager settings = SettingsManager.getInstance();

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("rspawn"))
		{
			if (sender instanceof Player)
			{
				Player player = (Player) sender;

				if (player.hasPermission("RandomSpawns.spawn"))
				{
					// With no argument the spawn is random; any argument is treated as a spawn
					// name and needs the extra chooseSpawn permission.
					if (args.length == 0)
					{
						spawnPlayer(player);
						return true;
					}
					if (player.hasPermission("RandomSpawns.chooseSpawn"))
					{
						// The World key serves as the existence check; X, Y and Z are read as int
						// values, as rsetspawn writes them.
						if (settings.getData().get("Teleport.Spawn." + args[0] + ".World") != null)
						{
							player.teleport(new Location(Bukkit.getServer().getWorld((String) settings
									.getData().get("Teleport.Spawn." + args[0] + ".World")),
									(int) settings.getData().get("Teleport.Spawn." + args[0] + ".X"), (int) settings
											.getData().get("Teleport.Spawn." + args[0] + ".Y"), (int) settings
											.getData().get("Teleport.Spawn." + args[0] + ".Z")));
							return true;
						}
						player.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "RandomSpawn" + ChatColor.GRAY
								+ "]: " + ChatColor.RED + "That spawn does not exist!");
						return true;
					}
					else
					{
						player.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "RandomSpawn" + ChatColor.GRAY
								+ "]: " + ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
				}
				player.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "RandomSpawn" + ChatColor.GRAY + "]: "
						+ ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "RandomSpawn" + ChatColor.GRAY + "]: "
					+ ChatColor.RED + "You must be ingame to preform this command!");
			return true;
		}
		else if (cmd.getName().equalsIgnoreCase("rsetspawn"))
		{
			if (sender instanceof Player)
			{
				Player player = (Player) sender;

				if (player.hasPermission("RandomSpawns.setSpawn"))
				{
					// Exactly one argument is required and it becomes the spawn name, so
					// /rsetspawn 2 writes Teleport.Spawn.2.World, .X, .Y and .Z.
					if (args.length == 1)
					{
						String world = player.getLocation().getWorld().getName();
						int x = player.getLocation().getBlockX();
						int y = player.getLocation().getBlockY();
						int z = player.getLocation().getBlockZ();
						settings.getData().set("Teleport.Spawn." + args[0] + ".World", world);
						settings.getData().set("Teleport.Spawn." + args[0] + ".X", x);
						settings.getData().set("Teleport.Spawn." + args[0] + ".Y", y);
						settings.getData().set("Teleport.Spawn." + args[0] + ".Z", z);
						// Saved once through the settings manager, after all four keys are set.
						settings.saveData();
						player.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "RandomSpawn" + ChatColor.GRAY + "]: "
								+ ChatColor.GREEN + "You have set spawnpoint " + args[0] + "!");
						return true;
					}
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "RandomSpawn" + ChatColor.GRAY + "]: "
							+ ChatColor.RED + "You need to specify a spawn number! Use /rsetspawn [#]");
					return true;
				}
				player.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "RandomSpawn" + ChatColor.GRAY + "]: "
						+ ChatColor.RED + "Sorry, you do not have permission to do that!");
				return true;
			}
			sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "RandomSpawn" + ChatColor.GRAY + "]: "
					+ ChatColor.RED + "You must be ingame to preform this command!");
			return true;
		}

		else if (cmd.getName().equalsIgnoreCase("addnewspawn"))
		{
			if (sender.hasPermission("RandomSpawns.addToConfig"))
			{
				// Reads the current count from the plugin config and stores it plus one; for
				// example 3 becomes 4, so random spawns then draw from points 1 to 4.
				int i = (int) plugin.getConfig().get("numberOfSpawns");
				plugin.getConfig().set("numberOfSpawns", i + 1);
				plugin.saveConfig();
				settings.reloadConfig();
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "RandomSpawn" + ChatColor.GRAY + "]: "
						+ ChatColor.GREEN + "You have added one more spawnpoint to the config!");
				return true;
			}
			sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "RandomSpawn" + ChatColor.GRAY + "]: "
					+ ChatColor.RED + "You do not have permission to do that!");
			return true;
		}

		// Returning false for any other command name lets Bukkit report the command's usage.
		return false;
	}

	private void spawnPlayer(Player player)
	{
		Random r = new Random();

		// spawn numbers start at 1
		int i = r.nextInt((int) plugin.getConfig().get("numberOfSpawns"));
		// nextInt(n) gives 0 to n-1, so with numberOfSpawns 3 the draw is 0, 1 or 2 and s is 1, 2
		// or 3.
		int s = i + 1;

		// If the count is higher than the number of points actually set, the draw can land on a
		// missing one, and the player then gets a message instead of a teleport.
		if (settings.getData().get("Teleport.Spawn." + s + ".World") == null)
		{
			player.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "RandomSpawn" + ChatColor.GRAY + "]: "
					+ ChatColor.RED + "That spawn does not exist!");
			return;
		}
		// Block coordinates are stored as ints, so the player lands on the block corner: a stored
		// X of 10 becomes 10.0.
		player.teleport(new Location(Bukkit.getServer().getWorld(
				(String) settings.getData().get("Teleport.Spawn." + s + ".World")),
				(int) settings.getData().get("Teleport.Spawn." + s + ".X"), (int) settings.getData().get(
						"Teleport.Spawn." + s + ".Y"), (int) settings.getData().get("Teleport.Spawn." + s + ".Z")));
	}

}
