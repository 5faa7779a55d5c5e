/*
 * Looks up a module's config entries by name, once setEntries has filled the map.
 */
package unnamed;

import java.util.Map;

/** One module's config entries, by name. */
public class AdConfigGroup {

    private Map<String, ModuleConfigEntry> entries;

    public void setEntries(Map<String, ModuleConfigEntry> entries) {
        this.entries = entries;
    }

    public ModuleConfigEntry getEntry(String name) {
        // Without a map, every name gives null.
        return entries != null ? entries.get(name) : null;
    }
}
