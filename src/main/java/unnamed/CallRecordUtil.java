/*
 * Appends one record of a number and the current time in milliseconds to a JSON array kept as a
 * string in private preferences, by reading the whole array, adding to its end and writing it all
 * back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通话记录：号码与结束时间，存在 SharedPreferences "call_record" 的 "records"（JSON 数组）
 */
public class CallRecordUtil {

    public static void saveCallRecord(Context context, String number) {
        SharedPreferences preferences = context.getSharedPreferences("call_record", Context.MODE_PRIVATE);
        try {
            JSONArray records = new JSONArray(preferences.getString("records", "[]"));
            records.put(new JSONObject().put("number", number).put("time", System.currentTimeMillis()));
            preferences.edit().putString("records", records.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
