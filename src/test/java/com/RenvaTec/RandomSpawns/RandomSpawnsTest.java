/*
 * Runs the stub server end to end. Each run feeds console and player lines as standard input,
 * starts the plugin through Bukkit.main in a temporary folder, and checks that the printed output
 * contains each expected text. Two runs in one test share that folder, so data.yml saved by the
 * first run is read by the second.
 */
package com.RenvaTec.RandomSpawns;

import static org.junit.Assert.assertTrue;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RandomSpawnsTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	void run(String lines, String... expected) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[] { dir.getRoot().getPath() });
		for (String line : expected)
		{
			// The failure message starts with the whole output, so a missing line can be seen in
			// context.
			assertTrue(out + line, out.toString().contains(line));
		}
	}

	@Test
	public void startsAndRefuses() throws Exception
	{
		run("rsetspawn\n/rspawn\nperm RandomSpawns.spawn\n/rspawn", "must be ingame", "do not have", "not exist");
	}

	@Test
	public void setsSpawnAndSendsThereAfterRestart() throws Exception
	{
		run("perm RandomSpawns.setSpawn\ntp w 10.7 64 -3.2\n/rsetspawn\n/rsetspawn a\nperm RandomSpawns.spawn\n/rspawn a", "specify", "do not have");
		// The expected coordinates are the floored values of the earlier tp: 10.7 becomes 10.0 and
		// -3.2 becomes -4.0.
		run("perm RandomSpawns.spawn\nperm RandomSpawns.chooseSpawn\n/rspawn a\n/rspawn b", "w 10.0 64.0 -4.0", "not exist");
	}

	@Test
	public void addNewSpawnWidensRandomSpawn() throws Exception
	{
		// Spawn 1 is set at Steve's starting location, world 0 64 0, and spawn 2 at w 5.5 6 7.
		// Forty random /rspawn calls are expected to reach both of them.
		run("perm RandomSpawns.setSpawn\n/rsetspawn 1\ntp w 5.5 6 7\n/rsetspawn 2\naddnewspawn\nperm RandomSpawns.spawn\n" + "/rspawn\n".repeat(40), "world 0.0 64.0 0.0", "w 5.0 6.0 7.0");
	}
}
