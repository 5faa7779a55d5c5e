/*
 * Each store is written through one instance and read back through another. This shows that the
 * values live in persistent storage rather than in instance fields.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @Test
    public void keyValueStoreKeepsValuesAcrossInstances() {
        new KeyValueStore().setTimestamp(1234L);
        // A fresh KeyValueStore must return the timestamp written by the earlier instance.
        assertEquals(Long.valueOf(1234L), new KeyValueStore().getTimestamp());
    }

    @Test
    public void launchCountGrowsAndIsKept() {
        // The count is read first, so the test holds for whatever count the store starts with in
        // this run.
        long before = LaunchCounter.getInstance().getCount();
        LaunchCounter.getInstance().increment();
        // The count is read back through a new instance rather than the singleton, so the
        // increment must have been stored.
        assertEquals(before + 1, new LaunchCounter().getCount());
    }

    @Test
    public void pluginInfoStoreKeepsVersionsAndTheDeleteList() {
        Application app = RuntimeEnvironment.getApplication();
        new PluginInfoStore(app).setPluginInfo("game", 7);
        // Two separate adds must both be kept, in the order they were added.
        new PluginInfoStore(app).addToDeleteList(new File("/a"));
        new PluginInfoStore(app).addToDeleteList(new File("/b"));
        assertEquals(7, new PluginInfoStore(app).getPluginInfo("game"));
        assertArrayEquals(new String[]{"/a", "/b"}, new PluginInfoStore(app).getDeleteList());
    }

    @Test
    public void configStoreKeepsTheConfig() throws Exception {
        // The config saved as JSON must load back with its theme value through a new ConfigStore.
        new ConfigStore().saveConfig(new org.json.JSONObject().put("theme", 3));
        assertEquals(3, new ConfigStore().loadConfig().getInt("theme"));
    }
}
