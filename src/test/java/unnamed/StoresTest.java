package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @Test
    public void keyValueStoreKeepsValuesAcrossInstances() {
        new KeyValueStore().setTimestamp(1234L);
        assertEquals(Long.valueOf(1234L), new KeyValueStore().getTimestamp());
    }
}
