package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/** The kinds of an ad unit's price: set by the server, or bid. */
public final class AdProperty {

    public static final int PROPERTY_BIDDING = AdLoader.PROPERTY_BIDDING;

    private AdProperty() {
    }
}
