package unnamed;

import android.app.Activity;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/** A loader of a network whose SDK the app does not ship: it never has an ad, and the next unit is tried. */
public class AdWorkerBase extends AdLoader {

    public AdWorkerBase(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                        AdWorkerParams params, String sceneAdId) {
        super(context, source, item, listener, params, sceneAdId);
    }

    @Override
    public void loadAfterInit() {
        loadFailStat("no SDK for " + (getSource() != null ? getSource().getSourceType() : null));
        loadNext();
    }

    @Override
    public void doShow(Activity activity) {
        adListener.onAdShowFailed();
    }
}
