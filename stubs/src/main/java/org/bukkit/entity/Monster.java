// Stand-in for Bukkit's Monster
package org.bukkit.entity;

public class Monster {
	private final Player killer;

	public Monster(Player killer) { this.killer = killer; }
	public Player getKiller() { return killer; }
}
