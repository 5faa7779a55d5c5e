/*
 * Builds and holds one process-wide map of ad sources keyed by source type, starting from the SDK
 * parameters given to the first getInstance call. The constructor runs loadSourcesFromConfig,
 * which may add a Tuia source from a service, key-checks each network, creates sources through
 * AdComponentLoaderFactory (PlaceholderAdSource when it has none), records enabled names in upper
 * case and reports the available names once. Later, loadAllConfigs and setPendingSources add
 * sources from server id configs, and initReadySources initializes the default sources once.
 * adSources and enabledSources are shared by all these paths.
 */
package unnamed;

import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.ad.loader.AdComponentLoaderFactory;
import com.obraren.sceneadsdk.adcore.ad.loader.config.AdSourceIDConfig;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.ITuiaAdService;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告源管理
 */
public class AdSourceManager {
    // 所有广告源
    public Map<String, AdSource> adSources;
    // 启动阶段需要被初始化的广告源
    public final String[] defaultSources = new String[]{StringDecoder.decode("")};
    // 是否已经初始化了
    public boolean initialized = false;
    /**
     * SDK parameters from the constructor; app ids and keys are read from here, and
     * loadPendingSources asks it for per-source keys first.
     */
    public SceneAdParams params;
    /**
     * Lazily created by getInstance; requireInstance throws while this is still null.
     */
    public static AdSourceManager instance;
    // 记录已启用的广告源
    public Set<String> enabledSources;

    /**
     * Starts empty; a name found here makes loadAllConfigs build that source by reflection in
     * createSourceFromClass instead of through the factory.
     */
    public static final Map<String, Class<? extends AdSource>> adSourceClasses = new HashMap<>();

    /**
     * Null until setPendingSources stores the list that loadPendingSources then walks.
     */
    public List<String> pendingSourceNames;

    /**
     * Sources are loaded right away, so the map is filled as soon as the singleton exists.
     */
    public AdSourceManager(SceneAdParams params) {
        this.params = params;
        enabledSources = new HashSet<>();
        loadSourcesFromConfig();
    }


    /**
     * Only the first call's params are used; every later call returns the existing instance and
     * ignores its argument.
     */
    public static AdSourceManager getInstance(SceneAdParams params) {
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(params);
                }
            }
        }
        return instance;
    }

    /**
     * Processes each pending name in list order. Keys come from params first, then from the server
     * id config. A name that already maps to a real source is only logged.
     */
    private void loadPendingSources() {
        if (pendingSourceNames != null && pendingSourceNames.size() > 0) {
            for (String state : pendingSourceNames) {
                LogUtils.logi(TAG, StringDecoder.decode("") + state);

                boolean needLoad = false;
                AdSource source = getSource(state);

                // Placeholder and excluded entries count as missing, so a source that failed
                // earlier gets another attempt.
                if (source == null || source instanceof PlaceholderAdSource || source instanceof ExcludedAdSource) {
                    needLoad = true;
                }


                if (needLoad) {
                    List<String> keys = params.getKeysByAdSource(state);
                    if (keys == null || keys.size() == 0) {
                        // The config map is looked up with the upper-cased name, the same case
                        // stored in enabledSources.
                        AdSourceIDConfig idConfig = AdSourceConfigHolder.getInstance().getAdSourceConfigs().get(state.toUpperCase());
                        if (idConfig != null) {
                            keys = idConfig.toList();
                        } else {
                            keys = null;
                        }
                    }
                    // With no key at all the name is logged and skipped, leaving any existing map
                    // entry untouched.
                    if (keys == null || keys.size() <= 0) {
                        LogUtils.loge(TAG, StringDecoder.decode("") + state + StringDecoder.decode(""));
                        continue;
                    }

                    // Overwrites the map entry with the factory result, which may again be a
                    // placeholder; only a real source marks the name enabled.
                    boolean success = loadSourceOrPlaceholder(state);

                    if (success) {
                        enabledSources.add(state.toUpperCase());
                        LogUtils.logi(TAG, StringDecoder.decode("") + state + StringDecoder.decode(""));
                    } else {
                        LogUtils.logw(TAG, StringDecoder.decode("") + state + StringDecoder.decode(""));
                    }
                } else {
                    if (TextUtils.isEmpty(state)) {
                        LogUtils.loge(TAG, StringDecoder.decode(""));
                    } else {
                        LogUtils.logw(TAG, StringDecoder.decode("") + state + StringDecoder.decode(""));
                    }
                }
            }
        }
    }

    /**
     * With inner attribution on, the result is the negation of DeviceActivateManager's
     * nature-channel flag; otherwise it is the negation of the forceNatureUser param. Missing
     * params give false, which skips the early init in loadSourcesFromConfig.
     */
    private boolean isNaturalUser() {
        if (SceneAdSdk.getParams() == null) {
            return false;
        }

        if (SceneAdSdk.getParams().isEnableInnerAttribution()) {
            return !DeviceActivateManager.getInstance().isNatureChannel();
        } else {
            return !SceneAdSdk.getParams().isForceNatureUser();
        }
    }

    /**
     * Unlike getInstance this never creates the singleton, so it must come after the first
     * getInstance call.
     */
    public static AdSourceManager requireInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        return instance;
    }

    /**
     * 以 广告源-各个广告代码位 id 的形式，加载到底加载哪几个广告源
     */
    private void loadSourcesFromConfig() {
        // An existing map is cleared so a repeated load starts empty.
        if (adSources == null) {
            adSources = new HashMap<>();
        } else {
            adSources.clear();
        }

        // Any exception while getting the Tuia source is printed and swallowed, so the remaining
        // sources still load.
        try {
            if (!TextUtils.isEmpty(params.getTuiaAppKey())) {
                LogUtils.logi(null, StringDecoder.decode(""));

                Object o = ServiceManager.getService(ITuiaAdService.class).generateTuiaFoxAdSource();
                // A non-AdSource result is only logged and nothing is stored for it.
                if (o instanceof AdSource) {
                    LogUtils.logi(null, StringDecoder.decode(""));
                    AdSource source = (AdSource) o;
                    adSources.put(source.getSourceType(), source);
                } else {
                    LogUtils.logw(null, StringDecoder.decode(""));
                }
            } else {
                LogUtils.logi(null, StringDecoder.decode(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Receives only names that loaded as real sources; it is reported in one batch after every
        // check.
        List<String> availableSourceList = new ArrayList<>();

        // 依次读取所需的 AppItem 并判断是否合法。如果所有 AppItem 都合法，则该广告源合法

        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getGdtAppId());
        // Each call enables a source only when every given key is non-empty; for two-key sources,
        // such as an id plus a key, one empty string disqualifies it.
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getCsjAppId());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getCsjMediationAppId());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getMobvistaAppId(), params.getMobvistaAppKey());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getTongWanAppKey());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getAdTalkAppKey());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getKuaiShouAppId());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getSigmobAppId(), params.getSigmobAppKey());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getPlbAppKey());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getVloveplayerAppId(), params.getVloveplayerApiKey());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getHongYiAppId());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getMercuryMediaId(), params.getMercuryMediaKey());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getOneWayAppId());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getTuiaAppKey());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getBaiduAppId());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getWangMaiAppKey(), params.getWangMaiApptoken());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getKleinAppId());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getMustangAppId());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getInmobiAppId());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getBingomobiAppId());
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getIqiyiAppId());
        // The key here is a decoded constant rather than a param, so this check does not depend on
        // the SDK parameters.
        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), StringDecoder.decode(""));

        // Built by reflection from FallbackAdSource with no key check, stored under its own
        // getSourceType and kept out of the reported list.
        instantiateSource(StringDecoder.decode(""), FallbackAdSource.class);

        addSourceIfConfigured(availableSourceList, StringDecoder.decode(""), params.getMobTechAppKey(), params.getMobTechAppSecret());


        // 所有广告源汇报完毕后，一次性汇报上报
        EventReporter.getInstance(SceneAdSdk.getApplication()).reportList(availableSourceList);

        // 根据当前用户判断当前启动阶段需要 init 哪些广告源
        if (isNaturalUser()) {
            // For other users the defaults are not initialized here, and initReadySources has to
            // be called later.
            initReadySources();
        }
    }

    /**
     * 根据Map返回各广告源的映射
     */
    public List<AdSource> getAllSources() {
        // 返回新的list,避免外部调用影响内部
        return new ArrayList<>(adSources.values());
    }

    /**
     * Runs at most once per instance: initialized is set after the loop even if a default source
     * is absent. Each non-ready default is initialized with the application and SDK params;
     * isReady is checked again inside the lock so concurrent callers don't init twice.
     */
    public void initReadySources() {
        if (initialized) {
            return;
        }
        for (String state : defaultSources) {
            AdSource source = getSource(state);
            if (source != null && !source.isReady()) {
                synchronized (state) {
                    if (!source.isReady()) {
                        source.init(SceneAdSdk.getApplication(), SceneAdSdk.getParams());
                    }
                }
            }
        }
        initialized = true;
    }

    /**
     * 根据名字得到广告源
     */
    public AdSource getSource(String name) {
        // Case-sensitive and null for unknown names, unlike the upper-cased names in
        // enabledSources.
        return adSources.get(name);
    }

    /**
     * 如果给定的参数合法，启用该广告源，反之则不操作
     *
     * @param name 广告源名称
     * @param keys 广告源的key、id等
     * @return 参数合法并启用该广告源返回true，反之返回false
     */
    private boolean enableSourceIfValid(String name, String... keys) {
        // An empty key array passes hasEmptyKey, so a call without keys still loads. A placeholder
        // is stored too; the return value only says whether a real source was created, while
        // enabling also needs checkSdkVersion.
        if (!hasEmptyKey(keys)) {
            boolean success = loadSourceOrPlaceholder(name);
            if (success && checkSdkVersion(name)) {
                enabledSources.add(name.toUpperCase());
            }
            return success;
        }
        return false;
    }

    /**
     * 通过反射，根据广告源类型，创建广告源并添加到广告源Map中
     *
     * @param name 广告源名称
     * @param keys 广告源的key、id等
     */
    private void createSourceFromClass(String name, String... keys) {
        // Names without a registered class throw IllegalArgumentException. The no-arg constructor
        // is used; on failure the error is printed and logged and nothing is stored. The instance
        // is stored under its getSourceType, which need not equal name.
        Class<? extends AdSource> clazz = adSourceClasses.get(name);
        if (clazz == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (!hasEmptyKey(keys)) {
            AdSource source = null;
            try {
                source = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logw(null, clazz.getSimpleName() + StringDecoder.decode(""));
            }
            if (source != null) {
                adSources.put(source.getSourceType(), source);
                enabledSources.add(name.toUpperCase());
                LogUtils.logi(null, StringDecoder.decode("") + source.getClass().getSimpleName());
            }
        } else {
            LogUtils.logw(null, StringDecoder.decode("") + clazz.getSimpleName() + StringDecoder.decode(""));
        }
    }

    /**
     * Release builds always pass. In debug builds a minimum channel item with a lower version code
     * than the maximum, e.g. 100 against 120, throws with the maximum's version name.
     */
    private boolean checkSdkVersion(String adSource) {
        if (!SceneAdSdk.isDebug()) {
            return true;
        }

        AdConfigResolver.ChannelItem minItem = AdConfigResolver.getMinItem(adSource);
        AdConfigResolver.ChannelItem maxItem = AdConfigResolver.getMaxItem(adSource);
        if (minItem != null && minItem.getVersionCode() < maxItem.getVersionCode()) {
            throw new RuntimeException(StringDecoder.decode("") + adSource + StringDecoder.decode("") + maxItem.getVersionName());
        }

        return true;
    }

    /**
     * 如果广源合法，处理该广告源
     *
     * @param available 可用Source列表
     * @param state     广告源名称
     * @param keys      广告源的key、id等
     */
    private void addSourceIfConfigured(List<String> available, String state, String... keys) {
        // Only real, non-placeholder sources go into the reported list.
        if (enableSourceIfValid(state, keys)) {
            available.add(state);
        }
    }

    /**
     * 判断给定的keys中是否包含空key
     */
    private boolean hasEmptyKey(String... keys) {
        // No keys at all counts as nothing empty; a null or "" element returns true, so ("id", "")
        // yields true.
        if (keys == null || keys.length == 0) {
            return false;
        }
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据广告源名称创建广告源实例并放入广告源Map，创建不到时使用PlaceholderAdSource占位
     *
     * @param sourceType 广告源名称
     * @return 不是PlaceholderAdSource占位时返回true，反之返回false
     */
    private boolean loadSourceOrPlaceholder(String sourceType) {
        AdSource adSource = createAdSource(sourceType);

        // Stored under the requested name, so getSource with that name later finds either the real
        // source or the placeholder.
        adSources.put(sourceType, adSource);

        return !(adSource instanceof PlaceholderAdSource);
    }

    /**
     * Unlike createSourceFromClass this checks no keys and logs nothing; a failed newInstance
     * leaves both the map and enabledSources unchanged.
     */
    private void instantiateSource(String state, Class<? extends AdSource> clazz) {
        AdSource source = null;
        try {
            source = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (source != null) {
            adSources.put(source.getSourceType(), source);
            enabledSources.add(state.toUpperCase());
        }

    }

    /**
     * 加载配置中尚未启用的广告源
     */
    public void loadAllConfigs() {

        Map<String, AdSourceIDConfig> configs = AdSourceConfigHolder.getInstance().getAdSourceConfigs();

        // Names already enabled are skipped. enabledSources holds upper-case names, so a config
        // name only matches there in that case.
        for (String state : configs.keySet()) {
            AdSourceIDConfig keys = configs.get(state);

            // 已启用或没有配置的广告源不再加载
            if (enabledSources.contains(state) || keys == null) {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + state + StringDecoder.decode(""));
                continue;
            }

            // Only non-empty appId, appKey and appSecret are kept, in that order. With all three
            // empty the array is empty, and hasEmptyKey still lets the source load.
            List<String> keyList = new ArrayList<>();
            if (!TextUtils.isEmpty(keys.appId)) {
                keyList.add(keys.appId);
            }
            if (!TextUtils.isEmpty(keys.appKey)) {
                keyList.add(keys.appKey);
            }
            if (!TextUtils.isEmpty(keys.appSecret)) {
                keyList.add(keys.appSecret);
            }

            String[] keyArray = keyList.toArray(new String[0]);

            // Raw config and key arrays are logged only in debug builds.
            if (SceneAdSdk.isDebug()) {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + state + " " + keys.toString());
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + state + " " + Arrays.toString(keyArray));
            }

            // Registered names are instantiated by reflection; all others take the factory path
            // with the version check.
            if (adSourceClasses.containsKey(state)) {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
                createSourceFromClass(state, keyArray);
            } else {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
                enableSourceIfValid(state, keyArray);
            }
        }
    }

    /**
     * The list is stored and processed at once; a null argument fails at the toArray call before
     * anything loads.
     */
    public void setPendingSources(List<String> sourceNames) {
        this.pendingSourceNames = sourceNames;

        LogUtils.logw(null, StringDecoder.decode("") + Arrays.toString(this.pendingSourceNames.toArray()));
        loadPendingSources();
    }

    /**
     * Never returns null: when the factory has no source for the type, a PlaceholderAdSource
     * carrying the type is returned, and callers treat it as not loaded.
     */
    public AdSource createAdSource(String sourceType) {
        AdSource adSource = AdComponentLoaderFactory.tryCreateAdSource(sourceType);
        if (adSource != null) {
            LogUtils.logi(null, StringDecoder.decode("") + sourceType);
        } else {
            LogUtils.loge(null, StringDecoder.decode("") + sourceType + StringDecoder.decode("") + sourceType +
                    StringDecoder.decode("") + sourceType +
                    StringDecoder.decode(""));
            adSource = new PlaceholderAdSource(sourceType);
        }
        return adSource;
    }

    /**
     * Forwards the flag to every stored source, placeholders included; before the map exists it
     * only logs.
     */
    public void setPersonalEnable(boolean enable) {
        if (adSources == null) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }

        Collection<AdSource> collection = adSources.values();
        for (AdSource adSource : collection) {
            adSource.personalEnable(enable);
        }
    }


    /**
     * Log tag used by loadPendingSources.
     */
    public static final String TAG = StringDecoder.decode("");
}
