package unnamed;

import com.obraren.sceneadsdk.adcore.ad.source.AdSource;

/** Stands for a network whose module the app does not have: never ready, no loaders. */
public class PlaceholderAdSource extends AdSource {

    private final String sourceType;

    public PlaceholderAdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
