package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/** The cached ad that a high-eCPM fill has to beat: its unit, network, eCPM and when it loaded. */
public class HighEcpmCacheLoader {

    private final AdLoader loader;

    public HighEcpmCacheLoader(AdLoader loader) {
        this.loader = loader;
    }

    public Double getEcpm() {
        return loader.getEcpm();
    }

    public String getPlacementId() {
        return loader.getPositionId();
    }

    public String getSourceId() {
        return loader.getSource() != null ? loader.getSource().getSourceType() : null;
    }

    public String getPriority() {
        return String.valueOf(loader.getPriorityS());
    }

    public long getCacheTime() {
        return loader.getCacheTime();
    }
}
