/*
 * Shows a clock screen with a banner ad, then gives way to a news feed, and closes the host
 * activity when neither can be shown. When the activity is ready, onActivityCreated fills in the
 * clock, starts the ad load with an 8-second fallback timer, and preloads news in parallel. Every
 * ad callback and the timer lead to onSplashTimeout. The two async paths meet through shared
 * fields: splashDismissed marks the end of the splash, a non-null newsLoader means news is ready,
 * and newsFailed means it failed. So whichever path finishes second decides whether to reveal the
 * news or finish. A broadcast receiver keeps the clock fresh until onDestroy.
 */
package cn.pelvolix.search.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.pelvolix.search.R;

import com.obraren.content.ContentSdk;
import com.obraren.content.info.InfoListener;
import com.obraren.content.info.InfoLoader;
import com.obraren.content.info.InfoParams;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.bean.ErrorInfo;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AdListener;
import unnamed.AdWorker;
import unnamed.EventTracker;
import unnamed.FileLogWriter;
import unnamed.HandlerUtil;
import unnamed.OsaManager;
import unnamed.PullbackTaskManager;
import unnamed.StringDecoder;

public class SongSplashNewsFragment extends Fragment {

    public AdWorker adLoader;
    public View rootView;

    public InfoLoader newsLoader;
    public List<String> newsUrls;
    public BroadcastReceiver timeReceiver;

    public ViewGroup adContainer;
    public TextView hourText;
    public TextView timeText;
    public TextView dateText;
    public TextView weekText;
    /**
     * Built once with the default locale and used only by updateTime, which runs on the main
     * thread from onActivityCreated and from the receiver.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode(""));

    /**
     * 标识是否已经过了启动页阶段（展示广告 & 加载新闻）。若该变量为 true 说明之后如果有错误则直接返回。
     */
    public boolean splashDismissed;

    /**
     * 该变量为 true 说明新闻加载失败
     */
    public boolean newsFailed;
    /**
     * Picks both pageTag and the tracked event code: 29 gives code 54, and any other value gives
     * 57.
     */
    public int sourceType;
    public String adPosId;
    public String pageTag;

    // 广告超时或结束后隐藏启动页
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            onSplashTimeout();
        }
    };

    /**
     * Values go into the arguments bundle and are read back in onAttach, so the fields are filled
     * before any view exists.
     */
    public static SongSplashNewsFragment newInstance(int sourceType, String posId) {
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), posId);
        args.putInt(StringDecoder.decode(""), sourceType);
        SongSplashNewsFragment fragment = new SongSplashNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // The fallback 29 only applies when a bundle exists without the key; with no bundle at
            // all, sourceType stays 0 and adPosId stays null.
            adPosId = getArguments().getString(StringDecoder.decode(""), StringDecoder.decode(""));
            sourceType = getArguments().getInt(StringDecoder.decode(""), 29);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.song_fragment_splash_and_news, container, false);
        adContainer = rootView.findViewById(R.id.fl_ad_container);
        hourText = rootView.findViewById(R.id.tv_hour);
        timeText = rootView.findViewById(R.id.tv_time);
        dateText = rootView.findViewById(R.id.tv_date);
        weekText = rootView.findViewById(R.id.tv_week);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs the text views bound in onCreateView, so it must come after view creation.
        updateTime();
        loadAd();
        preloadNews();
        registerReceiver();

        pageTag = StringDecoder.decode(sourceType == 29 ? "" : "");
        rootView.findViewById(R.id.iv_close).setOnClickListener(view -> onCloseClick(view));
        PullbackTaskManager.recordTaskIndex(sourceType);
        // 打点
        EventTracker.trackEvent(StringDecoder.decode("") + pageTag + StringDecoder.decode(""), "");
        EventTracker.trackEventCode(sourceType == 29 ? 54 : 57);
    }

    private void onCloseClick(View view) {
        finishActivity();
        // 打点
        EventTracker.trackEvent(pageTag + StringDecoder.decode(""), "");
    }

    private void loadAd() {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(adContainer);
        Activity activity = getActivity();
        // Without an activity, neither the ad nor the timer starts, so nothing calls
        // onSplashTimeout and the splash stays until the close button is pressed.
        if (activity == null) {
            return;
        }
        this.adLoader = new AdWorker(activity, new SceneAdRequest(adPosId), params);
        adLoader.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // 展示广告
                if (adLoader != null && !activity.isDestroyed()) {
                    adLoader.show(activity);
                }

                // The fallback timer is cancelled whether or not the ad was shown. From here the
                // splash ends only through the closed, show-failed or video-finish callbacks.
                HandlerUtil.removeCallbacks(timeoutTask);
            }

            @Override
            public void onAdFailed(String s) {
                // onSplashTimeout can run more than once, for example from the timer and then from
                // this failure. finishActivity skips an activity that is already finishing.
                onSplashTimeout();
            }

            @Override
            public void onAdClosed() {
                onSplashTimeout();
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                onSplashTimeout();
            }

            @Override
            public void onVideoFinish() {
                onSplashTimeout();
            }
        });

        adLoader.load();
        // 8 秒内广告未加载完成则跳过启动页
        HandlerUtil.postDelayed(timeoutTask, 8000L);
    }

    private void preloadNews() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        InfoListener listener = new InfoListener() {
            @Override
            public void onLoaded(@NonNull InfoLoader loader, @Nullable List<String> content) {

                // A null or empty list counts as a failure. Only the first URL is turned into a
                // fragment.
                if (loader != null && content != null && content.size() >= 1) {
                    newsUrls = content;
                    newsLoader = loader;
                    try {
                        Fragment fragment = newsLoader.loadFragment(newsUrls.get(0));
                        // commitAllowingStateLoss lets the add go through even after the host
                        // state was saved. Failures from loadFragment or the transaction land in
                        // the catch below.
                        getChildFragmentManager().beginTransaction().add(R.id.fl_content, fragment, StringDecoder.decode("")).commitAllowingStateLoss();
                        // If the splash is still up, the news is revealed later by
                        // onSplashTimeout, because newsLoader is already set. That holds even if
                        // the add above threw.
                        if (splashDismissed) {
                            rootView.findViewById(R.id.news_content).setVisibility(View.VISIBLE);
                            // 打点
                            EventTracker.trackEvent(StringDecoder.decode("") + pageTag + StringDecoder.decode(""), "");
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        // 打点
                        EventTracker.trackEvent(StringDecoder.decode("") + pageTag + StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    // Returning here skips the failure marking below.
                    return;
                }
                // While the splash is still up, only the flag is set, and onSplashTimeout later
                // finishes the activity.
                newsFailed = true;
                if (splashDismissed) {
                    finishActivity();
                }
            }

            @Override
            public void onLoadedError(String s) {
                FileLogWriter.writeLog(StringDecoder.decode("") + s);
                newsFailed = true;
                // 打点
                EventTracker.trackEvent(StringDecoder.decode("") + pageTag + StringDecoder.decode(""), StringDecoder.decode(""));
                if (splashDismissed) {
                    finishActivity();
                }
            }
        };
        // An empty or null source falls back to a fixed default. The 10000 ms request timeout is
        // longer than the 8-second ad timer, so news can arrive after the splash is gone, which is
        // why the listener checks splashDismissed.
        InfoParams infoParams = InfoParams.newBuilder(TextUtils.isEmpty(OsaManager.getOsaSource()) ? StringDecoder.decode("") : OsaManager.getOsaSource()).pageSize(10).requestTimeout(10000).listener(listener).build();
        ContentSdk.api().preloadInfo(activity, infoParams);
    }

    private void onSplashTimeout() {
        // Set first so that news callbacks arriving later act directly instead of waiting.
        splashDismissed = true;

        rootView.findViewById(R.id.splash_group).setVisibility(View.GONE);

        // There are three outcomes: news ready shows it, failed news finishes, and pending news
        // does neither, leaving a blank screen until the news callback decides.
        if (newsLoader != null) {
            rootView.findViewById(R.id.news_content).setVisibility(View.VISIBLE);
            // 打点
            EventTracker.trackEvent(StringDecoder.decode("") + pageTag + StringDecoder.decode(""), "");
        } else if (newsFailed) {
            finishActivity();
        }
    }

    /**
     * 注册广播，收到后刷新时间
     */
    private void registerReceiver() {
        timeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Null intents and empty actions are ignored; only the one registered action
                // refreshes the clock.
                if (intent == null) {
                    return;
                }

                final String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                if (StringDecoder.decode("").equals(action)) {
                    updateTime();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));

        Activity activity = getActivity();
        // Registration is skipped for a missing or destroyed activity.
        if (activity != null && !activity.isDestroyed()) {
            activity.registerReceiver(timeReceiver, filter);
        }
    }

    private void updateTime() {
        // Each field reads the current time separately. MONTH is zero-based, so March reads as 2
        // and is shown as 3.
        hourText.setText(String.format(StringDecoder.decode(""), Calendar.getInstance().get(Calendar.HOUR_OF_DAY)));
        timeText.setText(timeFormat.format(new Date()));
        dateText.setText((Calendar.getInstance().get(Calendar.MONTH) + 1) + StringDecoder.decode("") + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // The weekday uses the long simplified-Chinese name, whatever the device locale.
        weekText.setText(Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.SIMPLIFIED_CHINESE));
    }

    public void finishActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // From API 21, finishAndRemoveTask also drops the task from the recent-apps list;
            // older versions only finish.
            if (Build.VERSION.SDK_INT >= 21) {
                activity.finishAndRemoveTask();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adLoader != null) {
            // Releases the ad worker that loadAd created, if the load ever started.
            adLoader.destroy();
        }

        if (getActivity() != null && timeReceiver != null) {
            // Unregisters against the activity that registerReceiver used.
            getActivity().unregisterReceiver(timeReceiver);
        }
    }
}
