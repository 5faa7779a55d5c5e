package unnamed;

/**
 * Builds a stream event for EventReportTask; what it is given is read back as a SourceData.
 */
public interface StreamEventBuilder extends SourceData {
    void setRequestId(String requestId);

    void setEventType(String eventType);

    void setAction(String action);

    void setTimestamp(String timestamp);

    void setAdId(String adId);

    void setFrom(String from);

    void setFromCache(String fromCache);
}
