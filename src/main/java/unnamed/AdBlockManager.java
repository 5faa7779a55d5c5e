package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The loaded ads kept for later: each position's own cache (by cache key) and the high-eCPM pools (by position
 * type). Taking an ad removes it; peeking leaves it.
 */
public final class AdBlockManager {

    private static final AdBlockManager INSTANCE = new AdBlockManager();

    private final Map<String, AdLoader> cache = new ConcurrentHashMap<>();
    private final Map<String, AdLoader> pool = new ConcurrentHashMap<>();

    private AdBlockManager() {
    }

    public static AdBlockManager getInstance() {
        return INSTANCE;
    }

    public void putLoader(String key, AdLoader loader) {
        loader.setCache(true);
        cache.put(key, loader);
    }

    /** Takes a position's cached ad. */
    public AdLoader getLoader(String key) {
        return key == null ? null : cache.remove(key);
    }

    /** Peeks at a position's cached ad. */
    public AdLoader getCachedLoader(String key) {
        return key == null ? null : cache.get(key);
    }

    public void putPoolLoader(String key, AdLoader loader) {
        loader.setHighEcpmPoolCache(true);
        pool.put(key, loader);
    }

    /** Peeks at a pool's ad. */
    public AdLoader peekLoader(String key) {
        return key == null ? null : pool.get(key);
    }

    /** Takes a pool's ad. */
    public AdLoader takeLoader(String key) {
        return key == null ? null : pool.remove(key);
    }

    /** A pool that holds an ad needs no filling. */
    public boolean isBlocked(String key) {
        return key != null && pool.containsKey(key);
    }
}
