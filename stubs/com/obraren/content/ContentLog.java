// Stand-in for com.obraren.content.ContentLog of the maker's content SDK (not served on Maven Central):
// its developer log.
package com.obraren.content;

import android.util.Log;

public class ContentLog {
    public static final String TAG = "ContentSdk";

    public static void developE(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
