/*
 * Concrete subclass of AdWorkerBase that adds no behaviour of its own; its constructor passes
 * every argument unchanged to the base class, so all loading and showing logic comes from there.
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

public class AdWorkerWrapper extends AdWorkerBase {
    public AdWorkerWrapper(Context context, AdSource adInfo, PositionConfigBean.PositionConfigItem jsonConfig, IAdListener adListener, AdWorkerParams params, String adSdkManagerClassName) {
        super(context, adInfo, jsonConfig, adListener, params, adSdkManagerClassName);
    }

}
