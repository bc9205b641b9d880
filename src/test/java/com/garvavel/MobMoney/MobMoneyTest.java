/*
 * Loads the plugin named in plugin.yml against a config that sets only HealthGainInHearts, sends
 * five deaths through the stub server, then checks each killer's health and food and that the
 * config was saved back with a second key.
 */
package com.garvavel.MobMoney;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.Test;

public class MobMoneyTest {

	@Test
	public void monsterKillersGainByPermissionAndConfig() throws Exception {
		Path config = Paths.get("target/plugins/Cannibalism/config.yml");
		Files.createDirectories(config.getParent());
		Files.write(config, "HealthGainInHearts: 3\n".getBytes());
		Server server = new Server().loadPlugin(new File("target/plugins")).getServer();
		Player op = new Player(10, 10, "op"), healed = new Player(19, 18, "cannibalism.benefit.health", "cannibalism.benefit.hunger"), nobody = new Player(10, 10);
		// The deaths cover a monster killed by an operator, by a permitted player, by a player
		// with no permissions, and by no one, plus a dead player rather than a monster.
		for (Object dead : new Object[] { new Monster(op), new Monster(healed), new Monster(nobody), new Monster(null), nobody })
			server.callEvent(new EntityDeathEvent(dead));
		// The values are health/food: the operator goes from 10/10 to 16/14, the permitted player
		// from 19/18 to 20/20, and the player without permissions stays at 10/10.
		assertEquals("16/14 20/20 10/10", state(op) + " " + state(healed) + " " + state(nobody));
		assertEquals("HealthGainInHearts: 3\nHungerGainInIcons: 2\n", new String(Files.readAllBytes(config)));
	}

	private static String state(Player player) {
		return player.getHealth() + "/" + player.getFoodLevel();
	}
}
