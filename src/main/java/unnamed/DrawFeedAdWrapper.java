/*
 * Loads a single draw-style video feed ad through the ByteDance ad SDK and fits it into the shared
 * loader flow. A load either stores the first ad and its data wrapper and signals loaded, or moves
 * on to the next source and records the failure. Rendering is swapped for a draw-video renderer
 * when the caller gave a container. Showing binds the activity for download ads before rendering,
 * and destroy releases the SDK ad before the parent cleans up. The stored ad is shared by show,
 * destroy and the reflective advertiser lookup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * Draw 信息流广告
 * @see TtAdLoader
 */
public class DrawFeedAdWrapper extends TtAdLoader {

    /**
     * Set only after a successful load and null until then, so show and the advertiser lookup must
     * not run before onAdLoaded.
     */
    public TTDrawFeedAd drawFeedAd;

	public DrawFeedAdWrapper(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
		super(context, source, positionConfigItem, adListener,adWorkerParams, sceneAdId);
	}

	@Override
	public void loadAfterInit() {
		createAdNative().loadDrawFeedAd(createDefaultAdSlot(), new TTAdNative.DrawFeedAdListener() {
			@Override
			public void onError(int code, String message) {
				// On failure the loader chain moves on to the next source, and the error code and
				// message are recorded together.
				loadNext();
				loadFailStat(code + StringDecoder.decode("") + message);
				LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
			}

			@Override
			public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
				if (ads != null && !ads.isEmpty()) {
					// Only the first ad is kept; any further ads in the list are ignored. Its
					// price info is reported and video interruption is enabled before the data
					// wrapper is built and the listener is told.
					drawFeedAd = ads.get(0);
					reportEcpmPrice(drawFeedAd.getMediaExtraInfo());
					drawFeedAd.setCanInterruptVideoPlay(true);
					nativeAdData = new DrawAdData(drawFeedAd, adListener, DrawFeedAdWrapper.this);
					if(adListener != null){
					    adListener.onAdLoaded();
                    }
				} else {
					// An empty or null list counts as a failure, just like onError.
					loadNext();
					loadFailStat(StringDecoder.decode(""));
				}
			}
		});
	}

	@Override
	public AdRenderResult wrapperRender(AdRenderResult adRender) {
		// The parent's render is taken first; if it is already a draw-video render it is kept as
		// is.
		adRender = super.wrapperRender(adRender);
		if (adRender instanceof DrawVideoAdRender) {
			return adRender;
		}

		// Without params or a banner container there is nothing to attach a draw-video view to, so
		// the parent's result stands.
		ViewGroup container = params == null ? null : params.getBannerContainer();
		if (container == null) {
			return adRender;
		}

		DrawVideoAdRender drawVideoAdRender = new DrawVideoAdRender(application, container);
		// Button colors are overridden only when set, and a text color of 0 counts as unset.
		if (params.getDrawVideoBtnColors() != null) {
			drawVideoAdRender.setButtonColors(params.getDrawVideoBtnColors());
		}
		if (params.getDrawVideoBtnTextColor() != 0) {
			drawVideoAdRender.setButtonTextColor(params.getDrawVideoBtnTextColor());
		}
		return drawVideoAdRender;
	}

	/**
	 * 展示广告
	 */
	@Override
	public void doShow(Activity activity) {
		// The activity is only needed for download-type ads; with a null activity the ad still
		// renders.
		if (activity != null) {
			drawFeedAd.setActivityForDownloadApp(activity);
		}
		renderNativeView();
	}

	@Override
	public void destroy() {
		if (drawFeedAd != null) {
			drawFeedAd.destroy();
		}
		super.destroy();
	}

	@Override
	public JSONObject getAdvertisersInformation() throws Throwable {
		// Reads advertiser data by reflection: a private field is read from the ad's grandparent
		// class, and a no-argument method on that object returns the JSON. Any missing field or
		// method throws, and the throws clause passes that to the caller.
		Class aClass = drawFeedAd.getClass().getSuperclass().getSuperclass();
		Field field = aClass.getDeclaredField(StringDecoder.decode(""));
		field.setAccessible(true);
		Object o = field.get(drawFeedAd);
		Method method = o.getClass().getDeclaredMethod(StringDecoder.decode(""));
		return (JSONObject) method.invoke(o);
	}
}
