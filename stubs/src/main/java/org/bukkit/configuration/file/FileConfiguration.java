// Stand-in for Bukkit's FileConfiguration: a file of flat `key: value` lines
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

public class FileConfiguration {
	private final File file;
	private final Properties values = new Properties(), defaults = new Properties();
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) try (Reader reader = new FileReader(file)) {
			values.load(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) { copyDefaults = value; }
	public void addDefault(String path, Object value) { defaults.setProperty(path, String.valueOf(value)); }
	/**
	 * A value that is not a number throws here, where Bukkit returns the default instead.
	 */
	public int getInt(String path) { return Integer.parseInt(values.getProperty(path, defaults.getProperty(path, "0")).trim()); }

	public void save() throws IOException {
		if (copyDefaults) for (String key : defaults.stringPropertyNames()) values.putIfAbsent(key, defaults.getProperty(key));
		file.getParentFile().mkdirs();
		StringBuilder text = new StringBuilder();
		for (String key : new TreeSet<>(values.stringPropertyNames())) text.append(key).append(": ").append(values.getProperty(key)).append('\n');
		Files.write(file.toPath(), text.toString().getBytes());
	}
}
