package unnamed;

/** One app of an ad plan to download in a queue: its url and package, and the ad it is reported under. */
public class AdDownloadItem {
    private final String downloadUrl;
    private final String packageName;
    private final int adType;
    private final String adId;
    private final int eventCode;

    public AdDownloadItem(String downloadUrl, String packageName, int adType, String adId, int eventCode) {
        this.downloadUrl = downloadUrl;
        this.packageName = packageName;
        this.adType = adType;
        this.adId = adId;
        this.eventCode = eventCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdId() {
        return adId;
    }

    public int getEventCode() {
        return eventCode;
    }
}
