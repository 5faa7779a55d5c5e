/*
 * Reads three config values, at indexes 0 to 2, from a ContentProvider, with each URI built from
 * PropertyKeys entries. The first query of each index registers a ContentObserver for it. After
 * that, a change calls handleChange, which queries again and passes the new value to the matching
 * on...IdChanged method. getConfig queries all three in order and fills in a fallback tertiary id.
 * isEnabled reads a system property through reflection.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 通过 ContentProvider 查询配置值，并监听其变化
 */
public class ContentConfigReader extends BaseConfigProvider {

    /**
     * One observer per index, created lazily by registerObserver; a non-null field means that
     * index is already registered.
     */
    public ConfigObserver zeroObserver = null;
    public ConfigObserver oneObserver = null;
    public ConfigObserver twoObserver = null;
    /**
     * Appended to the base URIs for indexes 1 and 2.
     */
    public String keyId = "11154";

    public ContentConfigReader(Context ctx) {
        super(ctx);
    }

    public static class ConfigObserver extends ContentObserver {
        public int index;
        public ContentConfigReader owner;

        public ConfigObserver(ContentConfigReader owner, int type) {
            // With no Handler, onChange is called directly on the thread that delivers the
            // notification instead of being posted to a looper.
            super(null);
            index = type;
            this.owner = owner;
        }

        @Override
        public void onChange(boolean selfChange) {
            if(owner != null) {
                ContentConfigReader.notifyChange(owner, selfChange, index);
            }
        }
    }

    public static void notifyChange(ContentConfigReader reader, boolean selfChange, int index) {
        reader.handleChange(selfChange, index);
    }

    /**
     * Any exception from the query or the callback is swallowed, so a failing re-read cannot
     * escape the observer callback.
     */
    private void handleChange(boolean selfChange, int index) {
        try {
            String value = queryValue(index);

            // Indexes outside 0 to 2 fetch a value but dispatch nothing.
            if (index == 0) {
                onPrimaryIdChanged(value);
            } else if (index == 2) {
                onTertiaryIdChanged(value);
            } else if(index == 1){
                onSecondaryIdChanged(value);
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * Returns the "value" column of the first row. It returns null for an unknown index, an empty
     * or null cursor, or any error, and errors are logged.
     */
    public String queryValue(int index) {
        String uri = buildUri(index);
        if(uri == null) return null;
        Cursor cursor = null;
        String nativeId = null;

        // 查询与监听
        try {
            Uri uri2 = Uri.parse(uri);
            cursor = context.getContentResolver().query(uri2, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                nativeId = cursor.getString(cursor.getColumnIndex("value"));
                return nativeId;
            }
        } catch (Throwable t) {
            Logger.getInstance().error(t);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                }
            }
            try {
                // This runs in finally, so the index gets its observer even when the query threw
                // or returned early.
                registerObserver(index);
            } catch (Throwable t) {
                // ignore
            }
        }

        return null;
    }

    private void registerObserver(int index) {
        switch (index) {
            case 0:{
                // The null check limits registration to once per index for each reader.
                if(zeroObserver == null) {
                    zeroObserver = new ConfigObserver(this, 0);
                    // Only index 0 passes notifyForDescendants true, so it also hears changes to
                    // URIs below its own; indexes 1 and 2 watch their exact URI only.
                    context.getContentResolver().registerContentObserver(Uri.parse(buildUri(0)), true, zeroObserver);
                }
                break;
            }
            case 1:{
                if(oneObserver == null) {
                    oneObserver = new ConfigObserver(this, 1);
                    context.getContentResolver().registerContentObserver(Uri.parse(buildUri(1)), false, oneObserver);
                }
                break;
            }
            case 2:{
                if(twoObserver == null) {
                    twoObserver = new ConfigObserver(this, 2);
                    context.getContentResolver().registerContentObserver(Uri.parse(buildUri(2)), false, twoObserver);
                }
                break;
            }
        }
    }

    /**
     * Returns null for any index other than 0, 1 or 2. For example, index 1 gives
     * PropertyKeys.get(96) followed by "11154".
     */
    private String buildUri(int index) {
        String uriString = null;
        switch(index) {
            case 0:{
                uriString = PropertyKeys.get(95);
                break;
            }
            case 1:{
                uriString = PropertyKeys.get(96) + keyId;
                break;
            }
            case 2:{
                uriString = PropertyKeys.get(97) + keyId;
                break;
            }
        }
        return uriString;
    }

    @Override
    public ConfigBean2 getConfig() {
        ConfigBean2 eb = new ConfigBean2();

        int index = 0;
        // The post-increments query index 0 for primary, 1 for secondary and 2 for tertiary; each
        // query also registers that index's observer.
        eb.primaryId = queryValue(index++);
        eb.secondaryId = queryValue(index++);
        eb.tertiaryId = queryValue(index++);
        // A null or empty tertiary id is replaced by getFallbackId().
        if(TextUtils.isEmpty(eb.tertiaryId)) {
            eb.tertiaryId = getFallbackId();
        }
        return eb;
    }

    @Override
    public synchronized boolean isEnabled() {
        // Enabled only when the property reads exactly "1".
        return "1".equals(getSystemProperty(PropertyKeys.get(94), "0"));
    }

    private String getSystemProperty(String key, String defValue) {
        try {
            Class systemPropertiesCls = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesCls.getMethod("get", String.class, String.class);
            // The property's own default is passed as "unknown", not defValue. A missing property
            // therefore gives "unknown", and isEnabled is false. defValue is returned only if the
            // reflection call itself fails.
            return (String) method.invoke(systemPropertiesCls, key, "unknown");
        } catch (Throwable ignored) {
            Logger.getInstance().error(ignored);
        }

        return defValue;
    }
}
