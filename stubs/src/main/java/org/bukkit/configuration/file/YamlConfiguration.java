// Stand-in for the Bukkit 1.8 API (not the real one): a FileConfiguration read and written as YAML
// by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.isFile()) {
			try {
				cfg.loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			} catch (IOException | RuntimeException e) {
				System.err.println("Cannot load " + file + ": " + e);
			}
		}
		return cfg;
	}

	/** Parses YAML into a nested map with string keys. */
	public static Map<String, Object> parse(String contents) {
		Object data = new Yaml().load(contents);
		return data instanceof Map ? stringKeys((Map<?, ?>) data) : new LinkedHashMap<>();
	}

	@Override
	public void loadFromString(String contents) {
		root.clear();
		root.putAll(parse(contents));
	}

	@Override
	public String saveToString() {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return root.isEmpty() ? "" : new Yaml(o).dump(root);
	}

	private static Map<String, Object> stringKeys(Map<?, ?> map) {
		Map<String, Object> out = new LinkedHashMap<>();
		for (Map.Entry<?, ?> e : map.entrySet()) {
			Object v = e.getValue();
			out.put(String.valueOf(e.getKey()), v instanceof Map ? stringKeys((Map<?, ?>) v) : v);
		}
		return out;
	}
}
