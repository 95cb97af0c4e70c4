package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit API's YamlConfiguration, keyed by whole dotted paths.
 */
public class YamlConfiguration
{
	Map<String, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		try
		{
			config.values.putAll(new Yaml().load(Files.readString(file.toPath())));
		}
		catch (IOException e)
		{
			// No file yet: an empty configuration.
		}
		return config;
	}

	public Object get(String path)
	{
		return values.get(path);
	}

	public void set(String path, Object value)
	{
		values.put(path, value);
	}

	public void save(File file) throws IOException
	{
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}
}
