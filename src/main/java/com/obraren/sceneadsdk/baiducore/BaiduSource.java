/*
 * Registers the Baidu network as an AdSource named by NAME. It builds a loader only for units of
 * ad type 4 and returns null for every other type, so callers must handle a null loader.
 */
package com.obraren.sceneadsdk.baiducore;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

import unnamed.BaiduNativeAdLoader;

/** The Baidu network. */
public class BaiduSource extends AdSource {

    public static final String NAME = "Baidu";

    @Override
    public String getSourceType() {
        return NAME;
    }

    /** The Baidu loader of a unit's ad type, numbered as AdLoaderFactory numbers them (4 self-render feed). */
    @Override
    public AdLoader createLoader(Context context, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                                 AdWorkerParams params, String sceneAdId) {
        // Type 4 gives a BaiduNativeAdLoader that gets this source with the item, listener, params
        // and scene id; any other type, such as 1, gives null.
        return item.getAdType() == 4 ? new BaiduNativeAdLoader(context, this, item, listener, params, sceneAdId) : null;
    }
}
