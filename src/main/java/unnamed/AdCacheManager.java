package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the ads by id: the first time an ad id is asked for, its ad comes from a request and is kept; every later
 * time the same ad comes from the cache.
 */
public final class AdCacheManager {

    public static final String FROM_REQUEST = "request";
    public static final String FROM_CACHE = "cache";

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    private final Map<String, Long> cachedSince = new ConcurrentHashMap<>();

    private AdCacheManager() {
    }

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public CacheEntry getCacheEntry(String adId, long now) {
        Long since = cachedSince.putIfAbsent(String.valueOf(adId), now);
        return since == null ? new CacheEntry(FROM_REQUEST, false, now) : new CacheEntry(FROM_CACHE, true, since);
    }
}
