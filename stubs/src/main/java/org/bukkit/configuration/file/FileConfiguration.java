/** Stand-in for Bukkit's API: a YAML config, with its defaults, that is its own options. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> defaults;
    private final Map<String, Object> values;
    private boolean copyDefaults;

    /** Defaults from the stream where there is one, values from the file where it exists. */
    public FileConfiguration(InputStream defaults, File file) throws IOException {
        this.defaults = read(defaults);
        values = read(file.exists() ? new FileInputStream(file) : null);
    }

    /**
     * Returns itself, unlike Bukkit, whose options() returns a separate FileConfigurationOptions.
     */
    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    public void save(File file) throws IOException {
        Map<String, Object> saved = new LinkedHashMap<String, Object>(copyDefaults ? defaults : values);
        saved.putAll(values);
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            new Yaml().dump(saved, out);
        }
    }

    private static Map<String, Object> read(InputStream in) throws IOException {
        if (in == null) {
            return new LinkedHashMap<String, Object>();
        }
        try (InputStream yaml = in) {
            Map<String, Object> map = new Yaml().load(yaml);
            return map == null ? new LinkedHashMap<String, Object>() : map;
        }
    }
}
