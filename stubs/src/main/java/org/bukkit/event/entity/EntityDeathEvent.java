// Stand-in for Bukkit's EntityDeathEvent
package org.bukkit.event.entity;

public class EntityDeathEvent {
	private final Object entity;

	/**
	 * Any object is accepted; Bukkit requires a LivingEntity and a drops list.
	 */
	public EntityDeathEvent(Object entity) { this.entity = entity; }
	public Object getEntity() { return entity; }
}
