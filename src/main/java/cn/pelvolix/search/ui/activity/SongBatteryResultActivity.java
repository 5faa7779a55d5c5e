/*
 * Shows a result screen with a tip holding a random number, plus one native ad. initData sets the
 * status bar, tracks the page view and binds the views; binding sets the tip, which starts the ad
 * load, and schedules the close button to appear after two seconds. AdListener fills the ad views
 * through the package-private getters and calls releaseAdLoader on failure or close. onDestroy
 * calls it again, which does nothing once the field is null. Both close buttons are handled in
 * onClick.
 */
package cn.pelvolix.search.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelvolix.search.R;
import cn.pelvolix.search.ui.base.SongBaseActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import unnamed.AdWorker;
import unnamed.EventTracker;
import unnamed.RandomUtils;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;

public class SongBatteryResultActivity extends SongBaseActivity implements View.OnClickListener {

    private View rootView;
    private ImageView closeView;
    /**
     * Set by loadAd and cleared by releaseAdLoader, which also destroys it.
     */
    private AdWorker adLoader;

    private NativeAd nativeAd;

    private static final int MAX_COUNT = 5;

    private View adLayout;
    private ImageView adImageView;
    private ImageView completeAdCloseView;
    private TextView adDescribeView;
    private TextView tipsView;

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarHelper.apply(this, true);
        EventTracker.trackPageView(4);
        initView();
    }

    private void initView() {
        rootView = findViewById(R.id.root_view);
        closeView = findViewById(R.id.iv_close);
        adLayout = findViewById(R.id.app_clean_ad_layout);
        adImageView = findViewById(R.id.app_clean_ad_image);
        completeAdCloseView = findViewById(R.id.iv_complete_ad_close);
        adDescribeView = findViewById(R.id.app_clean_ad_describe);
        tipsView = findViewById(R.id.tv_complete_tips);
        closeView.setOnClickListener(this);
        completeAdCloseView.setOnClickListener(this);
        // showTips also starts the ad load, so every view AdListener touches must be bound before
        // this call.
        showTips();

        // The close button only appears after a short delay
        closeView.postDelayed(this::showCloseButton, 2000L);
    }


    private void showCloseButton() {
        // The delayed task can run after the screen has closed, so it only shows the button while
        // the activity is alive.
        if (closeView != null && !isDestroyed() && !isFinishing()) {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.song_activity_battery_result;
    }


    void releaseAdLoader() {
        // The null check turns repeat calls (failure or close, then onDestroy) into no-ops, and
        // clearing the field keeps one worker from being destroyed twice.
        if (this.adLoader != null) {
            this.adLoader.destroy();
            this.adLoader = null;
        }
    }

    AdWorker getAdLoader() {
        return adLoader;
    }

    View getAdLayout() {
        return adLayout;
    }

    ImageView getCompleteAdCloseButton() {
        return completeAdCloseView;
    }

    TextView getAdDescribeView() {
        return adDescribeView;
    }

    ImageView getAdImageView() {
        return adImageView;
    }


    private void showTips() {
        // The tip is filled with RandomUtils.randomInt(10, 25); whether 25 itself can appear
        // depends on that helper.
        tipsView.setText(String.format(getString(R.string.xmoss_text_battery_complete_tips), RandomUtils.randomInt(10, 25)));
        loadAd();
    }


    private void loadAd() {
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        // With no banner container, the ad is drawn by AdListener into adLayout instead of by the
        // worker.
        adWorkerParams.setBannerContainer(null);
        // The listener gets ad type 33 and position index 25, which it only passes on to its
        // tracking calls.
        adLoader = new AdWorker(this, new SceneAdRequest(StringDecoder.decode("")),
                adWorkerParams, new AdListener(this, 33, StringDecoder.decode(""), 25));
        adLoader.load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys a worker that is still loading, or whose ad was never closed, when the screen
        // goes away.
        releaseAdLoader();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // All tasks go to the back and this task finishes before the click is tracked with
            // code 27.
            moveAllTasksToBack();
            finishTask();
            EventTracker.trackClick(StringDecoder.decode(""), 27, StringDecoder.decode(""));
        } else if (v.getId() == R.id.iv_complete_ad_close) {
            // INVISIBLE keeps the layout's space so the rest of the screen does not shift; the ad
            // worker is not released here.
            adLayout.setVisibility(View.INVISIBLE);
            EventTracker.trackClick(StringDecoder.decode(""), 27, StringDecoder.decode(""));
        }
        // Every click is passed to the analytics helper after handling, whichever view it came
        // from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
