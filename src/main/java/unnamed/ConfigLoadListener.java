package unnamed;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;

/** The result of a position's config request. */
public interface ConfigLoadListener {

    void onConfigLoaded(PositionConfigBean bean);

    /** {@code code} -2: the position is not set up on the server. */
    void onConfigFailed(int code, String msg);
}
