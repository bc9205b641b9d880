// Stand-in for Bukkit's Player, with the old int health; "op" among the permissions makes an operator
package org.bukkit.entity;

import java.util.*;

public class Player {
	private int health, foodLevel;
	private final List<String> permissions;

	public Player(int health, int foodLevel, String... permissions) {
		this.health = health;
		this.foodLevel = foodLevel;
		this.permissions = Arrays.asList(permissions);
	}
	public int getHealth() { return health; }
	public void setHealth(int health) { this.health = health; }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public boolean isOp() { return permissions.contains("op"); }
}
