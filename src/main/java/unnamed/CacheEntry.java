package unnamed;

/** Where an ad of {@link AdCacheManager} came from: a fresh request or the cache, and since when it is kept. */
public final class CacheEntry {
    private final String from;
    private final boolean fromCache;
    private final long time;

    public CacheEntry(String from, boolean fromCache, long time) {
        this.from = from;
        this.fromCache = fromCache;
        this.time = time;
    }

    public String getFrom() {
        return from;
    }

    public Boolean isFromCache() {
        return fromCache;
    }

    public long getTime() {
        return time;
    }
}
