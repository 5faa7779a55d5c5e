/*
 * Builds JSON event payloads and hands each one to the EventReporter instance obtained from the
 * caller's Context. Every reportX method except reportLaunch and reportAnalyticsEvent follows the
 * same steps. It creates a JSONObject and puts the page and Build.VERSION.SDK_INT as strings under
 * decoded keys. It then adds its own fields and calls reportEvent with a decoded event name. A
 * JSONException in the try block is printed and swallowed, so the event is still sent with
 * whichever fields were put before the failure. reportLaunch skips JSON and goes through LogHelper
 * instead.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.obraren.sceneadsdk.adcore.plugin.data.PluginListBean;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter {

    /**
     * Takes the page from the caller rather than AppInfo.getPage(). It serializes the flag map
     * into one JSON string field, so a map holding a=true is stored as the text {"a":true}, not as
     * a nested object.
     */
    public static void reportSwitches(Context context, int page, Map<String, Boolean> map) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), String.valueOf(page));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put(StringDecoder.decode(""), new JSONObject(map).toString());
            jsonObject.put(StringDecoder.decode(""), AppInfo.getInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event is sent after the try block, so it goes out even if a put failed part way. The
        // EventReporter instance is fetched again on every call instead of being kept in a field.
        EventReporter.getInstance(context).reportEvent(StringDecoder.decode(""), jsonObject);
    }

    /**
     * Stores the click text unchanged beside the page, SDK level and AppInfo.getInfo(). A null
     * click leaves that field out, because JSONObject.put with a null value removes the mapping.
     */
    public static void reportClick(Context context, String click) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppInfo.getPage()));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put(StringDecoder.decode(""), AppInfo.getInfo());
            jsonObject.put(StringDecoder.decode(""), click);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance(context).reportEvent(StringDecoder.decode(""), jsonObject);
    }

    /**
     * Same layout as reportClick, with the error text as the last field. A null error likewise
     * drops that field.
     */
    public static void reportError(Context context, String error) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppInfo.getPage()));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put(StringDecoder.decode(""), AppInfo.getInfo());
            jsonObject.put(StringDecoder.decode(""), error);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance(context).reportEvent(StringDecoder.decode(""), jsonObject);
    }

    /**
     * Carries no caller data: besides page and SDK level, both fields hold fixed decoded values.
     */
    public static void reportShow(Context context) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppInfo.getPage()));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance(context).reportEvent(StringDecoder.decode(""), jsonObject);
    }

    /**
     * Like reportShow, but with three fixed decoded fields.
     */
    public static void reportClose(Context context) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppInfo.getPage()));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance(context).reportEvent(StringDecoder.decode(""), jsonObject);
    }

    /**
     * Sends only page, SDK level and one fixed decoded field.
     */
    public static void reportStart(Context context) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppInfo.getPage()));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance(context).reportEvent(StringDecoder.decode(""), jsonObject);
    }

    /**
     * Each plugin URL is followed by a decoded separator, so URLs a and b give a, separator, b,
     * separator, with a trailing separator. An empty list yields an empty string. The list must be
     * non-null, because the loop dereferences it.
     */
    public static void reportPluginDetails(Context context, List<PluginListBean> list) {

        StringBuilder stringBuilder = new StringBuilder();
        for (PluginListBean pluginListBean : list) {
            stringBuilder.append(pluginListBean.getUrl());
            stringBuilder.append(StringDecoder.decode(""));
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppInfo.getPage()));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), stringBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance(context).reportEvent(StringDecoder.decode(""), jsonObject);
    }

    /**
     * Builds the same URL string as reportPluginDetails, but puts it into a single field after a
     * decoded prefix.
     */
    public static void reportPluginList(Context context, List<PluginListBean> list) {

        StringBuilder stringBuilder = new StringBuilder();
        for (PluginListBean pluginListBean : list) {
            stringBuilder.append(pluginListBean.getUrl());
            stringBuilder.append(StringDecoder.decode(""));
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppInfo.getPage()));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode("") + stringBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance(context).reportEvent(StringDecoder.decode(""), jsonObject);
    }

    /**
     * Each list is rendered by joinList, so a null or empty list adds an empty string. Both
     * results go into one field as prefix, installed text, decoded separator, then not-installed
     * text.
     */
    public static void reportPair(Context context, List<String> installed, List<String> not_installed) {

        String instalstring = joinList(installed);

        String notinstalstring = joinList(not_installed);

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppInfo.getPage()));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode("") + instalstring
                    + StringDecoder.decode("") + notinstalstring);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance(context).reportEvent(StringDecoder.decode(""), jsonObject);
    }

    /**
     * Returns "" for a null or empty list. Otherwise it returns the Arrays.toString form, so ["x",
     * "y"] gives "[x, y]" and a null element prints as null.
     */
    public static String joinList(List<String> list) {
        String string = "";
        if (list != null && list.size() > 0) {
            string = Arrays.toString(list.toArray(new String[0]));
        }

        return string;
    }

    /**
     * Joins settings with a trailing separator, as reportPluginDetails does with URLs. The loop
     * runs before any null check, so settings must be non-null.
     */
    public static void reportSelection(Context context, List<String> settings, boolean allsettings) {

        StringBuilder stringBuilder = new StringBuilder();
        for (String setting : settings) {
            stringBuilder.append(setting);
            stringBuilder.append(StringDecoder.decode(""));
        }

        String noselected = "";
        // The last field gets decoded text only when allsettings is false and at least one setting
        // was passed; in every other case it stays "".
        if (!allsettings && (settings != null && settings.size() > 0)) {
            noselected = StringDecoder.decode("");
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppInfo.getPage()));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), stringBuilder.toString());
            jsonObject.put(StringDecoder.decode(""), noselected);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance(context).reportEvent(StringDecoder.decode(""), jsonObject);
    }

    /**
     * Same shape as reportClick, but adds two fixed decoded fields before the click text.
     */
    public static void reportEvent(Context context, String click) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), String.valueOf(AppInfo.getPage()));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), click);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.getInstance(context).reportEvent(StringDecoder.decode(""), jsonObject);
    }

    /**
     * Builds no JSON: it forwards event type 4 to reportAnalyticsEvent.
     */
    public static void reportLaunch(Context context) {
        reportAnalyticsEvent(context, 4);
    }

    /**
     * Passes the event type and the fixed tag "hianalytics" to LogHelper.init instead of
     * EventReporter.
     */
    public static void reportAnalyticsEvent(Context context, int eventType) {
        LogHelper.init(context, eventType, "hianalytics");
    }
}
