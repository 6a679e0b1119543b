// Stand-in for Forge's Configuration (1.7.10): reads and writes "category { # comment / I:Name=value }" files.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    /** Each category's properties by name: value, then comment. */
    private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {
            return;
        }
        Map<String, String[]> category = null;
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.endsWith("{")) {
                    category = category(line.replace("{", "").trim());
                } else if (category != null && line.startsWith("I:") && equals > 0) {
                    // Only I: lines inside a category are read, unlike Forge's loader, which also
                    // parses other property types such as strings, booleans and lists.
                    category.put(line.substring(2, equals), new String[] {line.substring(equals + 1), null});
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String[] property = category(category).computeIfAbsent(name, k -> new String[] {Integer.toString(defaultValue), null});
        property[1] = comment;
        try {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(property[0].trim())));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void save() {
        String out = "";
        for (Map.Entry<String, Map<String, String[]>> category : categories.entrySet()) {
            out += category.getKey() + " {\n";
            for (Map.Entry<String, String[]> property : category.getValue().entrySet()) {
                out += "    # " + property.getValue()[1] + "\n    I:" + property.getKey() + "=" + property.getValue()[0] + "\n";
            }
            out += "}\n\n";
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), out.getBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Map<String, String[]> category(String name) {
        return categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }
}
