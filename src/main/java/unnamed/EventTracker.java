/*
 * Writes each screen analytics call to the debug log under the EventTracker tag, as a kind word
 * followed by the call's arguments. Every public method ends in the private record helper, and the
 * many alias methods only forward to one of the base methods, so the kind logged depends on which
 * base method an alias reaches, not on the alias name. Nothing is stored or sent elsewhere, and
 * the class keeps no state.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * The screens' analytics: each page, click, task and ad event is written to the log under one tag. The
 * screens call it under several names; each name records the same kind of event.
 */
public class EventTracker {
    public static final String TAG = "EventTracker";

    /**
     * Joins the kind and the bracketed argument list with one space; for example trackAdLoad(2,
     * "splash", null, "a1", 1) logs "adLoad [2, splash, null, a1, 1]". Null arguments print as
     * null rather than failing.
     */
    private static void record(String kind, Object... values) {
        Log.d(TAG, kind + " " + Arrays.toString(values));
    }

    public static void trackPage(int page) {
        record("page", page);
    }

    public static void trackPageView(int page) {
        trackPage(page);
    }

    public static void reportEvent(int page) {
        trackPage(page);
    }

    /**
     * The event, request and report aliases below all log under the kind adLoad, so those entries
     * cannot be told apart in the log.
     */
    public static void trackAdLoad(int position, String name, String extra, String adId, int success) {
        record("adLoad", position, name, extra, adId, success);
    }

    public static void trackAdEvent(int position, String name, String extra, String adId, int success) {
        trackAdLoad(position, name, extra, adId, success);
    }

    public static void trackAdRequest(int position, String name, String extra, String adId, int success) {
        trackAdLoad(position, name, extra, adId, success);
    }

    public static void reportAdEvent(int position, String name, String extra, String adId, int success) {
        trackAdLoad(position, name, extra, adId, success);
    }

    public static void trackAdShow(String name, int type, int count, String adId, int slot, String extra) {
        record("adShow", name, type, count, adId, slot, extra);
    }

    public static void reportShowEvent(String name, int type, int count, String adId, int slot, String extra) {
        trackAdShow(name, type, count, adId, slot, extra);
    }

    /**
     * The three track overloads are chosen by argument types: these six arguments log as adShow,
     * (String, int, String) as click, and the two- and three-String forms as event.
     */
    public static void track(String name, int type, int count, String adId, int slot, String extra) {
        trackAdShow(name, type, count, adId, slot, extra);
    }

    public static void trackAdClick(String name, int type, int count, String adId, int slot, String extra) {
        record("adClick", name, type, count, adId, slot, extra);
    }

    public static void reportClickEvent(String name, int type, int count, String adId, int slot, String extra) {
        trackAdClick(name, type, count, adId, slot, extra);
    }

    public static void trackClick(String name, int page, String element) {
        record("click", name, page, element);
    }

    public static void reportBehaviorEvent(String name, int page, String element) {
        trackClick(name, page, element);
    }

    public static void track(String name, int page, String element) {
        trackClick(name, page, element);
    }

    public static void trackEvent(String name, String key, String value) {
        record("event", name, key, value);
    }

    public static void track(String name, String key, String value) {
        trackEvent(name, key, value);
    }

    /**
     * Shares the kind event with the three-argument form; the two differ only by how many values
     * appear in the brackets.
     */
    public static void trackEvent(String name, String value) {
        record("event", name, value);
    }

    public static void track(String name, String value) {
        trackEvent(name, value);
    }

    public static void trackEventCode(int code) {
        record("eventCode", code);
    }

    public static void trackTask(int task) {
        record("task", task);
    }

    public static void trackPageEvent(String area, String type, int state) {
        record("pageEvent", area, type, state);
    }

    public static void trackVideoFinish(String name) {
        record("videoFinish", name);
    }

    public static void reportVideoEvent(String name) {
        trackVideoFinish(name);
    }
}
