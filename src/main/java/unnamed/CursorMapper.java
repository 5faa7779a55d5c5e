/*
 * Converts Android Cursor contents into String-keyed maps holding each column's value as a Long,
 * Double, String or byte[]. cursorToMap passes every row through rowToMap, merges the results into
 * one map and then closes the cursor.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public final class CursorMapper {

    /**
     * Rows are merged with putAll, so a column that appears in several rows ends with the last
     * non-null value it had; for example, rows {id=1} and {id=2} give {id=2}. Returns null for a
     * null or closed cursor or if reading throws, and an empty map when the cursor has no rows.
     */
    public static Map<String, Object> cursorToMap(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return null;
        }
        try {
            Map<String, Object> map = new HashMap<>();
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    Map<String, Object> rowMap = rowToMap(cursor);
                    map.putAll(rowMap);
                } while (cursor.moveToNext());
            }
            return map;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // The cursor is closed on every path past the first check, success included, so
                // callers must not read from it afterwards.
                cursor.close();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Reads only the current row and does not move the cursor. SQL NULL and unrecognized types are
     * left out of the map rather than stored as null.
     */
    public static Map<String, Object> rowToMap(Cursor cursor) {
        Object value;
        Map<String, Object> map = new HashMap<>();
        for (String columnName : cursor.getColumnNames()) {
            int columnIndex = cursor.getColumnIndex(columnName);
            int type = cursor.getType(columnIndex);

            if (type == 0) { // FIELD_TYPE_NULL
                continue;
            } else if (type == 1) { // FIELD_TYPE_INTEGER
                value = cursor.getLong(columnIndex);
            } else if (type == 2) { // FIELD_TYPE_FLOAT
                value = cursor.getDouble(columnIndex);
            } else if (type == 3) { // FIELD_TYPE_STRING
                value = cursor.getString(columnIndex);
            } else if (type == 4) { // FIELD_TYPE_BLOB
                value = cursor.getBlob(columnIndex);
            } else {
                continue;
            }
            map.put(columnName, value);
        }
        return map;
    }
}
