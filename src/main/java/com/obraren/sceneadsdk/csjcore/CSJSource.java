/*
 * Connects the CSJ network to the ad core. The source reports its type as "CSJ" and turns each
 * position item into the matching CSJ loader, passing itself so that the loader knows its network.
 */
package com.obraren.sceneadsdk.csjcore;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import unnamed.DrawFeedAdWrapper;
import unnamed.ExpressInteractionAdWorker;
import unnamed.NativeAdWorker;
import unnamed.CsjRewardVideoAdWorker;
import unnamed.ToutiaoFeedAdWorker;

/** The CSJ network. */
public class CSJSource extends AdSource {

    public static final String NAME = "CSJ";

    @Override
    public String getSourceType() {
        // The same value is public as NAME, so other code can match this source's type without an
        // instance.
        return NAME;
    }

    /**
     * The CSJ loader of a unit's ad type, numbered as AdLoaderFactory numbers them (2 interstitial, 3 reward video,
     * 4 self-render feed, 5 CSJ feed, 6 short video: the draw feed).
     */
    @Override
    public AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                                 AdWorkerParams params, String sceneAdId) {
        // The item must not be null, because its ad type is read at once; splash (1) and template
        // feed (7) have no case here.
        switch (item.getAdType()) {
            case 2:
                return new ExpressInteractionAdWorker(context, this, item, listener, params, sceneAdId);
            case 3:
                return new CsjRewardVideoAdWorker(context, this, item, listener, params, sceneAdId);
            case 4:
                return new NativeAdWorker(context, this, item, listener, params, sceneAdId);
            case 5:
                return new ToutiaoFeedAdWorker(context, this, item, listener, params, sceneAdId);
            case 6:
                return new DrawFeedAdWrapper(context, this, item, listener, params, sceneAdId);
            default:
                // Any type without a case gets null, so a caller has to handle a missing loader
                // before it loads.
                return null;
        }
    }
}
