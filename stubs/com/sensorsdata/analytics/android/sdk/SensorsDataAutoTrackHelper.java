// Stand-in for com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper of the Sensors Analytics SDK
// (an analytics service, not served on Maven Central): the screens' click and fragment hooks report to no one.
package com.sensorsdata.analytics.android.sdk;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void trackFragmentResume(Object fragment) {
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void loadUrl2(WebView webView, String url) {
    }

    public static void postUrl2(WebView webView, String url, byte[] postData) {
    }
}
