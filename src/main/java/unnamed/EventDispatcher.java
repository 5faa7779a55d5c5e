package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Takes the events of the registered modules and reports them with the module's type. */
public final class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final Map<String, Integer> modules = new ConcurrentHashMap<>();

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(String moduleName, int moduleType) {
        if (moduleName != null) {
            modules.put(moduleName, moduleType);
        }
    }

    /** Reports one event of a module's ad. */
    public void dispatch(String adType, int adId, int eventCode, String packageName, String value) {
        JSONObject data = new JSONObject();
        try {
            data.put("adType", adType);
            data.put("moduleType", adType != null && modules.containsKey(adType) ? modules.get(adType) : -1);
            data.put("adId", adId);
            data.put("eventCode", eventCode);
            data.put("packageName", packageName);
            data.put("value", value);
        } catch (JSONException ignored) {
            // plain values are always valid
        }
        AdStatisticsReporter.getInstance().uploadEvent("module_event", data);
    }
}
