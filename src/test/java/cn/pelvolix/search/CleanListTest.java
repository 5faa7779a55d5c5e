/*
 * Checks the memory-clean list in Robolectric. Fake packages are installed through the shadow
 * package manager, and CleanManager is asked for the installed apps. Two of those apps go into a
 * SongCleanAppAdapter whose selection listener writes into the two fields below. The test then
 * toggles, deselects all, selects all and removes items in that order, so each assertion depends
 * on the state the step before it left.
 */
package cn.pelvolix.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import cn.pelvolix.search.bean.SongInstallAppBean;
import cn.pelvolix.search.ui.adapter.SongCleanAppAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CleanManager;

/** The memory clean list: installed apps, all selected at first; selection changes the total; cleaning empties it. */
@RunWith(RobolectricTestRunner.class)
public class CleanListTest {
    /**
     * Last value passed to onAllSelectedChanged; it stays false until the adapter reports.
     */
    private boolean allSelected;
    /**
     * Starts at -1, a size no listener call produces, so each size assertion passes only once the
     * adapter has reported a total.
     */
    private float selectedSize = -1;

    /**
     * Registers a minimal PackageInfo with the given ApplicationInfo flags. Flags of 0 give a user
     * app; FLAG_SYSTEM marks the package the clean list must leave out.
     */
    static void install(Application app, String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void listsInstalledAppsAndSumsTheSelection() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.one", 0);
        install(app, "com.example.two", 0);
        install(app, "com.example.system", ApplicationInfo.FLAG_SYSTEM);
        ArrayList<SongInstallAppBean> apps = CleanManager.getInstance().getInstalledApps(app);
        ArrayList<String> names = new ArrayList<>();
        for (SongInstallAppBean bean : apps) {
            names.add(bean.getPackageInfo().packageName);
            assertTrue(bean.isSelectd());
        }
        assertTrue(names.contains("com.example.one") && names.contains("com.example.two"));
        assertFalse(names.contains("com.example.system"));

        ArrayList<SongInstallAppBean> list = new ArrayList<>();
        // Fresh beans with fixed sizes of 12.5 and 30 make the totals exact: both selected gives
        // 12.5 + 30 = 42.5, and dropping the second leaves 12.5.
        list.add(new SongInstallAppBean(apps.get(0).getPackageInfo(), "one", 12.5f));
        list.add(new SongInstallAppBean(apps.get(1).getPackageInfo(), "two", 30f));
        SongCleanAppAdapter adapter = new SongCleanAppAdapter(app);
        adapter.setSelectionListener(new SongCleanAppAdapter.SelectionListener() {
            @Override
            public void onAllSelectedChanged(boolean all) {
                allSelected = all;
            }

            @Override
            public void onSelectedSizeChanged(float size) {
                selectedSize = size;
            }
        });
        adapter.setEditMode(true);
        // With the second argument true, both apps start selected, as the next assertions show.
        // Toggling the second app leaves one selected app, a total of 12.5, and all-selected
        // false.
        adapter.updateApps(list, true);

        adapter.toggleSelection(list.get(1));
        assertFalse(allSelected);
        assertEquals(12.5f, selectedSize, 0.001f);
        assertEquals(1, adapter.getSelectedApps().size());

        adapter.deselectAll();
        assertEquals(0f, selectedSize, 0.001f);
        assertTrue(adapter.getSelectedApps().isEmpty());

        adapter.selectAll();
        assertTrue(allSelected);
        assertEquals(42.5f, selectedSize, 0.001f);

        // removeFirstApp returns the size of the item it takes off, in list order. Once the
        // adapter is empty it returns 0 instead of failing.
        assertEquals(12.5f, adapter.removeFirstApp(), 0.001f);
        assertEquals(30f, adapter.removeFirstApp(), 0.001f);
        assertEquals(0, adapter.getItemCount());
        assertEquals(0f, adapter.removeFirstApp(), 0.001f);
    }
}
