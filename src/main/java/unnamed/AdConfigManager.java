package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obraren.sceneadsdk.adcore.config.data.ConfigBean;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * The SDK's config from the server: the app's switches ({@link ConfigBean}), the bidding mode (1: the server
 * bids for GDT units) with the discounts of won and lost prices, the modules' config groups, and the device ids
 * read so far. Until a config comes: no server bidding, prices as they are, no groups.
 */
public final class AdConfigManager {

    private static final AdConfigManager INSTANCE = new AdConfigManager();

    private final Map<String, AdConfigGroup> groups = new ConcurrentHashMap<>();
    private final DeviceIdCache deviceIdCache = new DeviceIdCache();
    private volatile ConfigBean config = new ConfigBean();
    private volatile int bidMode;
    private volatile BigDecimal winDiscount = BigDecimal.ONE;
    private volatile BigDecimal lossDiscount = BigDecimal.ONE;

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public static AdConfigManager getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Asks the SDK's config server ({@link AdConfigRequest}: its primary request, the fallback on an error) and
     * keeps its answer: {"code":0,"data":{"showAdMarqueeView":..,"bidMode":1,"winDiscount":"0.1",
     * "lossDiscount":"0.2","groups":{"<module>":{"entries":{"<name>":{"text":..,"enabled":..,..}}}}}}.
     */
    public void loadConfig(Context context) {
        AdConfigRequest request = new AdConfigRequest(context);
        request.requestPrimary(this::applyConfig,
                error -> request.requestFallback(this::applyConfig, fallbackError -> LogUtils.loge(null, fallbackError)));
    }

    private void applyConfig(JSONObject response) {
        JSONObject data = response.optJSONObject("data");
        if (response.optInt("code", -1) != 0 || data == null) {
            return;
        }
        setConfig(JSON.parseObject(data.toString(), ConfigBean.class));
        setBidMode(data.optInt("bidMode"), new BigDecimal(data.optString("winDiscount", "1")),
                new BigDecimal(data.optString("lossDiscount", "1")));
        JSONObject groups = data.optJSONObject("groups");
        if (groups == null) {
            return;
        }
        for (Iterator<String> names = groups.keys(); names.hasNext(); ) {
            String name = names.next();
            putGroup(name, JSON.parseObject(String.valueOf(groups.optJSONObject(name)), AdConfigGroup.class));
        }
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config != null ? config : new ConfigBean();
    }

    /** The bidding mode (named after the bid request's time-out setting it comes with): 1 = server bidding. */
    public int getTimeout() {
        return bidMode;
    }

    public void setBidMode(int bidMode, BigDecimal winDiscount, BigDecimal lossDiscount) {
        this.bidMode = bidMode;
        this.winDiscount = winDiscount;
        this.lossDiscount = lossDiscount;
    }

    public BigDecimal getWinDiscount() {
        return winDiscount;
    }

    public BigDecimal getLossDiscount() {
        return lossDiscount;
    }

    public AdConfigGroup getGroup(String moduleName) {
        return moduleName != null ? groups.get(moduleName) : null;
    }

    public void putGroup(String moduleName, AdConfigGroup group) {
        groups.put(moduleName, group);
    }

    public DeviceIdCache getDeviceIdCache() {
        return deviceIdCache;
    }
}
