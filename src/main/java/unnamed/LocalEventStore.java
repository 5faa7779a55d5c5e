/*
 * Stores statistics events in a local SQLite database through one process-wide instance.
 * getInstance creates that instance on first use from the application context. saveEvent inserts a
 * row holding the event name, the properties as text and the current time, and logs failures
 * instead of throwing them.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONObject;

/** Keeps every statistics event in a local database table (event name, properties, time). */
public final class LocalEventStore extends SQLiteOpenHelper {

    private static LocalEventStore instance;

    private LocalEventStore(Context context) {
        super(context, "sceneadsdk_events.db", null, 1);
    }

    public static synchronized LocalEventStore getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's context, so the singleton
            // does not keep an Activity alive.
            instance = new LocalEventStore(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created; _id increases by itself for each
        // row.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, data TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveEvent(String eventName, JSONObject data) {
        ContentValues values = new ContentValues();
        values.put("name", eventName);
        // String.valueOf stores a null data object as the text "null" rather than leaving the
        // column empty.
        values.put("data", String.valueOf(data));
        values.put("time", System.currentTimeMillis());
        try {
            // getWritableDatabase opens or creates the file on first use, so disk errors surface
            // here and are caught and logged. insert itself reports failure by returning -1 rather
            // than throwing.
            getWritableDatabase().insert("events", null, values);
        } catch (Exception e) {
            LogUtils.loge(null, e);
        }
    }
}
