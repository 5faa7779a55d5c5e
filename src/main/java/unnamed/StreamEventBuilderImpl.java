/*
 * Each setter stores its value under a differently named field: the request id goes to extra, the
 * event type to type, the action to name, the ad id to id, from to value and the cache flag to
 * status. Lombok generates the getters those fields are read by.
 */
package unnamed;

import lombok.Getter;

/**
 * Keeps each set value under the name that SourceDataWrapper reads it by.
 */
@Getter
public class StreamEventBuilderImpl implements StreamEventBuilder {
    public String type;
    public String extra;
    public long time;
    public String value;
    public String status;
    public String name;
    public String id;

    @Override
    public void setRequestId(String requestId) {
        this.extra = requestId;
    }

    @Override
    public void setEventType(String eventType) {
        this.type = eventType;
    }

    @Override
    public void setAction(String action) {
        this.name = action;
    }

    @Override
    public void setTimestamp(String timestamp) {
        // The text must be a plain decimal number, e.g. "1700" gives 1700. Null or other text
        // throws NumberFormatException.
        this.time = Long.parseLong(timestamp);
    }

    @Override
    public void setAdId(String adId) {
        this.id = adId;
    }

    @Override
    public void setFrom(String from) {
        this.value = from;
    }

    @Override
    public void setFromCache(String fromCache) {
        this.status = fromCache;
    }
}
