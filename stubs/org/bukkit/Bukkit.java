/*
 * Imitates Bukkit and adds a console loop: main loads the plugin named in plugin.yml and then
 * handles each input line as tp, perm or a command.
 */
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API's Bukkit, and the stand-in server that the README describes.
 */
public class Bukkit
{
	static Bukkit server = new Bukkit();

	public static Bukkit getServer()
	{
		return server;
	}

	public World getWorld(String name)
	{
		// Any name gives a new World in this stub, unlike Bukkit, whose getWorld gives null for a
		// world that is not loaded.
		return new World(name);
	}

	public static void main(String[] args) throws Exception
	{
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		Map<String, Command> commands = new HashMap<>();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
		{
			commands.put((String) name, new Command((String) name));
		}
		plugin.init(new File(args.length > 0 ? args[0] : ".", "plugins/" + yml.get("name")), commands);
		plugin.onEnable();
		Steve steve = new Steve();
		System.out.println("Steve joined the game");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String line = in.nextLine().trim();
			String[] words = line.split(" +");
			CommandSender sender = line.startsWith("/") ? steve : new Console();
			Command command = commands.get(words[0].replace("/", ""));
			try
			{
				if (line.startsWith("tp "))
				{
					steve.teleport(new Location(new World(words[1]), Double.parseDouble(words[2]),
							Double.parseDouble(words[3]), Double.parseDouble(words[4])));
				}
				else if (line.startsWith("perm "))
				{
					steve.granted.add(words[1]);
				}
				else if (command != null)
				{
					command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				}
				else
				{
					sender.sendMessage("Unknown command.");
				}
			}
			catch (RuntimeException e)
			{
				sender.sendMessage("An internal error occurred: " + e);
			}
		}
	}

	static class Console implements CommandSender
	{
		public void sendMessage(String message)
		{
			System.out.println(getClass().getSimpleName() + ": " + message);
		}

		public boolean hasPermission(String node)
		{
			return true;
		}
	}

	static class Steve extends Console implements Player
	{
		HashSet<String> granted = new HashSet<>();
		Location location = new Location(new World("world"), 0, 64, 0);

		public boolean hasPermission(String node)
		{
			return granted.contains(node);
		}

		public Location getLocation()
		{
			return location;
		}

		public void teleport(Location location)
		{
			this.location = location;
			System.out.println("Steve teleported to " + location);
		}
	}
}
