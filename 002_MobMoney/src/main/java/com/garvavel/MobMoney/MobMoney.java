/*
 * When a player kills a hostile mob, restores some of that player's health and food by amounts
 * read from the config, if they hold the matching permission or are an operator. Registering the
 * listener and writing config defaults happen at enable, before any kill is handled.
 */
package com.garvavel.MobMoney;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MobMoney extends JavaPlugin implements Listener {
	
	@SuppressWarnings("deprecation")
	@Override
	public void onEnable() {

		getLogger().info("Cannibalism 1.3.1_1 has been enabled. :D");
		getServer().getPluginManager().registerEvents(this, this);
		FileConfiguration mcConfig = this.getConfig();
	    mcConfig.addDefault("HealthGainInHearts", 2);
	    mcConfig.addDefault("HungerGainInIcons", 2);
	    // Copying defaults and saving writes any missing keys to the config file so they can be
	    // edited.
	    mcConfig.options().copyDefaults(true);
	    saveConfig();
	}

	@EventHandler
	public void onEntityDeath(EntityDeathEvent event) {
		if (event.getEntity() instanceof Monster) {
			Monster monsterEnt = (Monster) event.getEntity();
			
			Player mcPlayer = monsterEnt.getKiller();
			
	        // Mobs killed by no player have no killer, so nothing is granted.
	        if (mcPlayer == null) return;
	        
	        // The health and hunger checks are independent, so a player may get either, both or
	        // neither.
	        if ((mcPlayer.hasPermission("cannibalism.benefit.health") || mcPlayer.isOp()) && mcPlayer.getHealth() < 20) {
				FileConfiguration mcConfig = this.getConfig();
				
				// Each heart is two health points, so with health 17 and the default of 2 hearts
				// this gives 21, capped to 20 below.
				int healthSet = mcPlayer.getHealth() + (mcConfig.getInt("HealthGainInHearts") * 2);
				// Health above the maximum of 20 is rejected by setHealth
				healthSet = Math.min(healthSet, 20);
				
				mcPlayer.setHealth(healthSet);
			}
			
	        if ((mcPlayer.hasPermission("cannibalism.benefit.hunger") || mcPlayer.isOp()) && mcPlayer.getFoodLevel() < 20) {
				FileConfiguration mcConfig = this.getConfig();
				
				int hungerSet = mcPlayer.getFoodLevel() + (mcConfig.getInt("HungerGainInIcons") * 2);
				
				// With food level 19 and the default of 2 icons this gives 23, which is capped to
				// 20.
				mcPlayer.setFoodLevel(Math.min(hungerSet, 20));
			}
		}
	}

	@Override
	public void onDisable() {
		getLogger().info("Cannibalism 1.3.1_1 has been disabled. D:");
	}
	
	
}
