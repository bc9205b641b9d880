// Stand-in for Bukkit's Server, which here is its own plugin manager: it loads the plugin.yml on the class path
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored here, whereas Bukkit throws if that plugin is not enabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
		Properties description = new Properties();
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description.load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.getProperty("name")));
		plugin.onEnable();
		return plugin;
	}

	// HEALTH FOOD [op] [PERMISSION...]: a player so made kills one monster
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = new Server().loadPlugin(new File("plugins"));
		Player player = new Player(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Arrays.copyOfRange(args, 2, args.length));
		plugin.getServer().callEvent(new EntityDeathEvent(new Monster(player)));
		System.out.println("health " + player.getHealth() + ", food " + player.getFoodLevel());
		plugin.onDisable();
	}
}
