package unnamed;

/** A module that sends its events (ad type, ad id, event code, package, value) through the dispatcher. */
public interface EventListener {

    void sendEvent(String adType, int adId, int eventCode, String packageName, String value);
}
