/*
 * Exercises FieldReflector's field lookups, which climb from a class to its superclasses and
 * interfaces, and CursorMapper.cursorToMap. The mapper turns one cursor row into a map keyed by
 * column name, typed by column type, and closes the cursor.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FieldReflector and CursorMapper. */
@RunWith(RobolectricTestRunner.class)
public class ReflectionAndCursorTest {
    /**
     * The constant lives on an interface that Base implements. Reading it from Child shows the
     * search also covers implemented interfaces.
     */
    interface Keys {
        String KEY = "k";
    }

    static class Base implements Keys {
        /**
         * A private instance field in the superclass, which is readable through a Child only if
         * the lookup climbs past Child.
         */
        private String secret = "s";
        private static int counter = 5;
    }

    static class Child extends Base {
    }

    @Test
    public void fieldReflectorReadsAndWritesFieldsUpTheHierarchy() throws Exception {
        Child child = new Child();
        assertEquals("s", FieldReflector.getFieldValue(child, "secret"));
        FieldReflector.setFieldValue(child, "secret", "changed");
        // Direct access compiles because nested classes share private access within the outer
        // class.
        assertEquals("changed", ((Base) child).secret);
        assertEquals(5, FieldReflector.getStaticFieldValue(Child.class, "counter"));
        // readField with a null target reads a static field, and interface constants are static.
        assertEquals("k", FieldReflector.readField(FieldReflector.findFieldInHierarchy(Child.class, "KEY", false), null));
        assertEquals(5, FieldReflector.getStaticFieldValueByName(Base.class.getName(), "counter"));
        // With false the private field is not returned, while with true it is found by the same
        // class name.
        assertNull(FieldReflector.findField(Base.class.getName(), "secret", false));
        assertEquals("secret", FieldReflector.findField(Base.class.getName(), "secret", true).getName());
        // An unknown class name yields null rather than an exception.
        assertNull(FieldReflector.findField("no.such.Type", "x", true));
    }

    @Test
    public void cursorMapperMapsTheRowByColumnTypeAndClosesTheCursor() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"id", "name", "score", "data", "empty"});
        // One row covers the long, string, double, blob and null column types.
        cursor.addRow(new Object[]{7L, "Ann", 1.5, new byte[]{1, 2}, null});
        Map<String, Object> map = CursorMapper.cursorToMap(cursor);
        assertEquals(7L, map.get("id"));
        assertEquals("Ann", map.get("name"));
        assertEquals(1.5, map.get("score"));
        assertArrayEquals(new byte[]{1, 2}, (byte[]) map.get("data"));
        // A null column is left out of the map rather than stored with a null value.
        assertFalse(map.containsKey("empty"));
        assertTrue(cursor.isClosed());
        // The cursor is closed after the first mapping, so mapping it again gives null.
        assertNull(CursorMapper.cursorToMap(cursor));
    }
}
