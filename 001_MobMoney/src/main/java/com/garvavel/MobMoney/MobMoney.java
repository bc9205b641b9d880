/*
 * Bukkit plugin that gives health and food back to a player who kills a monster. On enable it
 * registers itself as listener and sets up config defaults, which the death handler reads on every
 * kill. Config gains are in hearts or icons, doubled into points and capped at 20.
 */
package com.garvavel.MobMoney;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MobMoney extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable(){
		getLogger().info("Cannibalism 1.3.1_1 has been enabled. :D");
		getServer().getPluginManager().registerEvents(this, this);
		FileConfiguration config = getConfig();
		config.addDefault("HealthGainInHearts", 2);
		config.addDefault("HungerGainInIcons", 2);
		// Makes saveConfig write both defaults into the file when they are absent.
		config.options().copyDefaults(true);
		saveConfig();
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent event){
			if (event.getEntity() instanceof Monster){
				Monster monsterEnt = (Monster) event.getEntity();
				Player mcPlayer = monsterEnt.getKiller();
				// Monsters not killed by a player have no killer and give nothing.
				if (mcPlayer == null){
				}
				else{
					if (mcPlayer.hasPermission("cannibalism.benefit.health")||mcPlayer.isOp()){
						FileConfiguration config = getConfig();
						// With the default 2 hearts the gain is 4 points: health 16 becomes 20,
						// while 17 goes straight to the cap.
						if (mcPlayer.getHealth() <= 20-2*config.getInt("HealthGainInHearts")){
							int newHealth = mcPlayer.getHealth()+2*config.getInt("HealthGainInHearts");
							mcPlayer.setHealth(newHealth);
						} else {
							mcPlayer.setHealth(20);
						}
						
					}
					// Checked separately from health, so a player may get only one benefit.
					if (mcPlayer.hasPermission("cannibalism.benefit.hunger")||mcPlayer.isOp()){
						FileConfiguration config = getConfig();
						if (mcPlayer.getFoodLevel() <= 20-2*config.getInt("HungerGainInIcons")){
							int newFoodLevel = mcPlayer.getFoodLevel()+2*config.getInt("HungerGainInIcons");
							mcPlayer.setFoodLevel(newFoodLevel);
						} else {
							mcPlayer.setFoodLevel(20);
						}
					}
				}
			}
	}
	
    @Override
    public void onDisable() {
        getLogger().info("Cannibalism 1.3.1_1 has been disabled. D:");
    }
}
