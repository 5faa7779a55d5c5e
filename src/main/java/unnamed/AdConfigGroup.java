package unnamed;

import java.util.Map;

/** One module's config entries, by name. */
public class AdConfigGroup {

    private Map<String, AdConfigEntry2> entries;

    public void setEntries(Map<String, AdConfigEntry2> entries) {
        this.entries = entries;
    }

    public AdConfigEntry2 getEntry(String name) {
        return entries != null ? entries.get(name) : null;
    }
}
