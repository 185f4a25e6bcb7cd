// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Object root;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		try (Reader r = Files.newBufferedReader(file.toPath())) {
			c.root = new Yaml().load(r);
		} catch (IOException e) {
			// Bukkit logs a failed load and returns an empty configuration instead of throwing.
			throw new UncheckedIOException(e);
		}
		return c;
	}

	private Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List) for (Object o : (List<?>) get(path)) list.add(String.valueOf(o));
		return list;
	}
}
