package org.bukkit;

/**
 * Stand-in for the Bukkit API's ChatColor.
 */
public enum ChatColor
{
	BLUE('9'), GRAY('7'), GREEN('a'), RED('c');

	char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00a7" + code;
	}
}
