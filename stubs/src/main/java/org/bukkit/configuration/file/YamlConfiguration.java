// Stand-in of the Bukkit 1.12 API (see README).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	private YamlConfiguration(Map<?, ?> root) {
		super(root == null ? Collections.emptyMap() : root);
	}

	/** Reads the file once; a missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			return new YamlConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			System.out.println("Cannot load " + file + ": " + e);
			return new YamlConfiguration(null);
		}
	}
}
