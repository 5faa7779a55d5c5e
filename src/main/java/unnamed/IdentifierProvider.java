/*
 * Looks up device identifiers by querying a content provider and keeps each answer in a CachedId
 * until its expiry time. The public getters are synchronized, and each one hands its cache to
 * readCachedValue. That method returns the cached value while the expiry lies in the future;
 * otherwise it queries the provider, passing the cache's key as the selection argument. When a
 * reply carries a status other than 1000, the class registers a broadcast receiver, once per
 * instance. That receiver zeroes a cache's expiry when a matching broadcast names its key, so the
 * next read goes back to the provider.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

public class IdentifierProvider extends BaseConfigProvider {

    /**
     * Holds one provider key with its last read value and expiry timestamp; the fields are public
     * and are also written from the broadcast receiver.
     */
    public static class CachedId {

        /**
         * 缓存id 表字段
         */
        public String key;
        /**
         * 缓存值
         */
        public String value;

        /**
         * 缓存过期时间
         */
        public long expiryTime;

        public CachedId(String key) {
            this.key = key;
        }

        /**
         * 设置过期时间，单位毫秒，值为0则立即过期
         */
        public void setExpiryTime(long expiryTime) {
            this.expiryTime = expiryTime;
        }

        public boolean isExpired() {
            // True while expiryTime is still after the current time, so a cached value is served
            // only before its expiry; after setExpiryTime(0) this returns false and the next read
            // queries the provider.
            return expiryTime > System.currentTimeMillis();
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public BroadcastReceiver receiver;

    /**
     * Each cache key is also the selection argument sent to the provider and the field name the
     * receiver compares against.
     */
    public CachedId imeiCache = new CachedId(StringTable.getString(71));

    public CachedId oaidCache = new CachedId(StringTable.getString(69));

    public CachedId macCache = new CachedId(StringTable.getString(70));

    public CachedId udidCache = new CachedId(StringTable.getString(75));

    /**
     * Holds the tracking flag as a string; only "0" counts as limited in isTrackingLimited.
     */
    public CachedId limitAdTrackingCache = new CachedId(StringTable.getString(125));

    public IdentifierProvider(Context context) {
        super(context);
    }

    @Override
    public synchronized String getImei() {
        if (context == null) {
            return null;
        }

        return readCachedValue(context.getApplicationContext(), imeiCache, false);
    }

    @Override
    public synchronized String getAndroidId() {
        if (context == null) {
            return null;
        }

        // Reads oaidCache, the same cache the receiver invalidates for the key from
        // StringTable.getString(69).
        return readCachedValue(context.getApplicationContext(), oaidCache, false);
    }

    @Override
    public synchronized String getUdid() {
        if (context == null) {
            return null;
        }

        return readCachedValue(context.getApplicationContext(), udidCache, false);
    }

    @Override
    public synchronized String getMac() {
        if (context == null) {
            return null;
        }

        return readCachedValue(context.getApplicationContext(), macCache, false);
    }

    /**
     * With fetchTrackingLimit false, returns the still-valid cached value or queries the provider,
     * also storing the expiry and checking the status column; with true, it always queries and
     * stores only the value, so the nested call from isTrackingLimited skips the status check.
     * Returns null when no cursor comes back or on any exception.
     */
    private String readCachedValue(Context context, CachedId cache, boolean fetchTrackingLimit) {
        if (cache == null) {
            return null;
        }

        if (!fetchTrackingLimit && cache.isExpired()) {
            return cache.getValue();
        }

        String result = null;
        Cursor cursor = null;
        Uri uri = Uri.parse(StringTable.getString(124));
        try {
            // The key goes in selectionArgs while the selection is null, so the provider itself
            // decides how to use it.
            cursor = context.getContentResolver().query(uri, null, null, new String[]{cache.key}, null);
            if (cursor != null) {
                cursor.moveToFirst();
                final int valueColumnIndex = cursor.getColumnIndex(StringTable.getString(126));
                if (valueColumnIndex >= 0) {
                    result = cursor.getString(valueColumnIndex);
                    // The value is cached even when null, so a later isTrackingLimited(false) on
                    // the limit cache sees null and queries again.
                    cache.setValue(result);
                }

                if (!fetchTrackingLimit) {
                    // 读取过期时间
                    int index = cursor.getColumnIndex(StringTable.getString(130));
                    if (index >= 0) {
                        // Compared against System.currentTimeMillis() in isExpired; a missing
                        // column keeps the previous expiry.
                        cache.setExpiryTime(cursor.getLong(index));
                    }

                    index = cursor.getColumnIndex(StringTable.getString(119));
                    if (index >= 0) {
                        // Any status other than 1000 registers the update receiver and, unless the
                        // flag is already "0", refetches the tracking flag from the provider.
                        if (cursor.getInt(index) != 1000) {
                            registerReceiver();
                            if (!isTrackingLimited(false)) {
                                isTrackingLimited(true);
                            }
                        }
                    }
                }
                cursor.close();
                return result;
            } else {
                // With no cursor, a tracking-flag fetch records "1", so the following
                // isTrackingLimited(false) sees a non-"0" value and stops instead of querying
                // again; e.g. a null cursor for the limit cache sets "1" and the call returns
                // null.
                if (fetchTrackingLimit) {
                    cache.setValue("1");
                }
                // For an identifier read with no cursor, a flag already at "0" triggers one
                // refetch of the flag; the identifier itself still returns null.
                if (isTrackingLimited(false)) {
                    // 可能是被限制了，重新检查一次
                    isTrackingLimited(true);
                }
            }
        } catch (Throwable ignore) {
            Logger.getInstance().log(ignore);
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Answers true exactly when the flag equals "0"; with fetchStatus false it uses the cached
     * flag if one is set, otherwise it queries the provider through readCachedValue.
     */
    private boolean isTrackingLimited(boolean fetchStatus) {
        if (!fetchStatus && limitAdTrackingCache != null && limitAdTrackingCache.getValue() != null) {
            return limitAdTrackingCache.getValue().equals("0");
        } else {
            String result = readCachedValue(context, limitAdTrackingCache, true);
            return (result != null && "0".equals(result));
        }
    }

    private void registerReceiver() {
        try {
            // The receiver is built only while the field is null, so repeated non-1000 statuses
            // register it once; the field is assigned before registration, so if registration
            // throws no later call retries.
            if (receiver == null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(StringTable.getString(131));
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (context == null || intent == null) {
                            return;
                        }

                        try {
                            // Acts only when the int extra equals 2 and the package list extra
                            // contains this app's package name.
                            boolean success = intent.getIntExtra(StringTable.getString(127), 0)
                                    == 2;

                            if (success) {
                                ArrayList<String> validPackages = intent.getStringArrayListExtra(StringTable.getString(128));
                                if (validPackages != null && validPackages.contains(context.getPackageName())) {
                                    String field = intent.getStringExtra(StringTable.getString(129));
                                    if (field != null) {
                                        if (field.equals(StringTable.getString(71))) {
                                            // imei 更新了
                                            imeiCache.setExpiryTime(0);

                                        } else if (field.equals(StringTable.getString(69))) {
                                            // oaid 更新了
                                            oaidCache.setExpiryTime(0);

                                        } else if (field.equals(StringTable.getString(70))) {
                                            // mac 更新了
                                            macCache.setExpiryTime(0);

                                        } else if (field.equals(StringTable.getString(75))) {
                                            // udid 更新了
                                            udidCache.setExpiryTime(0);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable ignore) {
                        }
                    }
                };
                // Passes a permission that a broadcaster must hold for delivery, and a null
                // scheduler, so onReceive runs on the main thread.
                context.registerReceiver(receiver, filter, StringTable.getString(132), null);
            }
        } catch (Throwable ignore) {
        }
    }
}
