package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * The bidding layer of a position: its loaders load together and the highest eCPM wins. It runs as the
 * position's last layer (nothing to compare it with before it), so its failure is the position's.
 */
public class AdBiddingGroup extends AdLoaderGroupDispatcher {

    public AdBiddingGroup(LoaderConfig loaderConfig) {
        super(loaderConfig);
    }

    @Override
    public void load() {
        if (!started) {
            attachGroup(null);
        }
        super.load();
    }

    /** The winner becomes the layer's loader; its eCPM goes into its statistics. */
    @Override
    public void onBiddingResult(AdLoader bestLoader, AdLoader othersLoader) {
        submitResult(bestLoader);
        if (bestLoader.curADSourceEcpmPrice != null) {
            bestLoader.getStatisticsAdBean().setAdEcpm(bestLoader.curADSourceEcpmPrice);
        }
        LogUtils.logi(logTag, logPrefix + bestLoader.getPositionId() + " won at " + bestLoader.curADSourceEcpmPrice, logFlag);
    }
}
