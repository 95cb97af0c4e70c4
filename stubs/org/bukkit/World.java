package org.bukkit;

/**
 * Stand-in for the Bukkit API's World.
 */
public class World
{
	String name;

	public World(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
