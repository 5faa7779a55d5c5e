/*
 * Shows a splash screen with the current time, date and weekday and a looping loading animation,
 * while an ad load and a news preload run in parallel. onActivityCreated starts both requests, and
 * the ad listener or an eight-second timeout later calls onSplashDone, which hides the splash
 * group. onSplashDone and the news callbacks share the splashDone, loadFailed and infoLoader
 * fields, so whichever of the two finishes second decides the outcome: the news is shown if a
 * loader arrived, and the activity is finished if loading failed. Arguments should be set through
 * newInstance, because onAttach reads sourceName and sceneType from them.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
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
import unnamed.PrefsHelper;
import unnamed.PullbackTaskManager;
import unnamed.StringDecoder;

public class SongInteractionNewsFragment extends Fragment {

    /**
     * Created in loadAd only once an activity exists, and released in onDestroy.
     */
    public AdWorker adWorker;
    public SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode(""));
    public String sourceName;
    /**
     * Set in onLoaded together with newsList; onSplashDone treats a non-null value as meaning the
     * news is ready to show.
     */
    public InfoLoader infoLoader;
    public List<String> newsList;
    public TextView timeView;
    public TextView dateView;
    public TextView weekView;
    public LottieAnimationView loadingView;
    public BroadcastReceiver receiver;
    public String pageId;
    public View rootView;
    /**
     * Becomes true in onSplashDone and is never reset; the news callbacks check it to decide
     * whether to act at once or leave the reveal or finish to onSplashDone.
     */
    public boolean splashDone;
    /**
     * Set when the news load fails or returns an empty list, so that a later onSplashDone closes
     * the activity instead of waiting.
     */
    public boolean loadFailed;
    /**
     * Read in onAttach with a default of 29; the values 33 and 34 select a different page id,
     * preference key and task id in onActivityCreated.
     */
    public int sceneType;

    /**
     * These are the only arguments onAttach reads back; a fragment built with the plain
     * constructor keeps sourceName null and sceneType 0.
     */
    public static SongInteractionNewsFragment newInstance(int sceneType, String sourceName) {
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), sourceName);
        args.putInt(StringDecoder.decode(""), sceneType);
        SongInteractionNewsFragment fragment = new SongInteractionNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posted by loadAd with an eight-second delay, so the splash still ends if no ad callback
     * arrives; onAdLoaded removes it, leaving onAdClosed to end the splash.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            onSplashDone();
        }
    };

    /**
     * Requests an ad for sourceName and shows it as soon as it loads; ad close, show failure and
     * load failure all call onSplashDone.
     */
    private void loadAd() {
        AdWorkerParams params = new AdWorkerParams();

        Activity activity = getActivity();
        if (activity == null) return;

        adWorker = new AdWorker(activity, new SceneAdRequest(sourceName), params);
        adWorker.setAdListener(new AdListener() {
            @Override
            public void onAdShowed() {
                FileLogWriter.writeLog(StringDecoder.decode(""));
                PullbackTaskManager.recordTaskIndex(sceneType);
            }

            @Override
            public void onAdLoaded() {
                FileLogWriter.writeLog(StringDecoder.decode(""));
                // The activity captured at request time may have been destroyed while the ad was
                // loading, so showing is limited to a live activity.
                if (adWorker != null && !activity.isDestroyed()) {
                    adWorker.show(activity);
                }
                HandlerUtil.removeCallbacks(timeoutTask);
            }

            @Override
            public void onAdClosed() {
                FileLogWriter.writeLog(StringDecoder.decode(""));
                onSplashDone();
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                FileLogWriter.writeLog(StringDecoder.decode("") + (errorInfo != null ? errorInfo.getMessage() : ""));
                onSplashDone();
            }

            @Override
            public void onAdFailed(String s) {
                FileLogWriter.writeLog(StringDecoder.decode("") + s);
                onSplashDone();
            }
        });
        adWorker.load();
        // give up waiting for the ad after a timeout
        HandlerUtil.postDelayed(timeoutTask, 8 * 1000);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            sourceName = getArguments().getString(StringDecoder.decode(""), StringDecoder.decode(""));
            // The lookup happens before onCreateView, so loadAd and preloadNews later see the
            // final sourceName and sceneType.
            sceneType = getArguments().getInt(StringDecoder.decode(""), 29);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.song_fragment_interaction_and_news, container, false);
        timeView = rootView.findViewById(R.id.tv_time);
        dateView = rootView.findViewById(R.id.tv_date);
        weekView = rootView.findViewById(R.id.tv_week);
        loadingView = rootView.findViewById(R.id.loading_view);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views looked up in onCreateView must already exist here, and loadAd, preloadNews and
        // registerReceiver all need the attached activity.
        updateDate();
        startLoadingAnimation();
        loadAd();
        preloadNews();
        registerReceiver();
        pageId = StringDecoder.decode(sceneType == 33 ?
                "" : "");

        rootView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        // Scenes 33 and 34 store this entry time under their own preference keys and report task
        // 53 or 56; every scene writes the time to the file log.
        long nowTime = System.currentTimeMillis();
        if (sceneType == 33) {
            PrefsHelper.getInstance().putLong(StringDecoder.decode(""), nowTime); //进入场景时间
            EventTracker.trackTask(53);
        } else if (sceneType == 34) {
            PrefsHelper.getInstance().putLong(StringDecoder.decode(""), nowTime); //进入场景时间
            EventTracker.trackTask(56);
        }
        FileLogWriter.writeLog(StringDecoder.decode("") + nowTime);
    }

    /**
     * If the news has already arrived, it is revealed now and an exposure event is sent; if it
     * failed, the activity closes; if neither has happened yet, the later news callback does this
     * work by checking splashDone.
     */
    private void onSplashDone() {
        splashDone = true;
        rootView.findViewById(R.id.splash_group).setVisibility(View.GONE);

        FileLogWriter.writeLog(StringDecoder.decode("") + loadFailed);

        if (infoLoader != null) {
            rootView.findViewById(R.id.news_content).setVisibility(View.VISIBLE);
            EventTracker.track(StringDecoder.decode("") + pageId + StringDecoder.decode(""), "");
        } else if (loadFailed) {
            finishActivity();
        }
    }

    /**
     * Finishes first and then reports the close event under the current pageId.
     */
    private void onCloseClick(View view) {
        finishActivity();
        EventTracker.track(pageId + StringDecoder.decode(""), "");
    }

    private void startLoadingAnimation() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setAnimation(StringDecoder.decode(""));
        // A repeat count of -1 loops the animation until onDestroy cancels it.
        loadingView.setRepeatCount(-1);
        loadingView.playAnimation();
    }

    /**
     * Refreshes the date labels when the one registered action arrives; the receiver is registered
     * only on a live activity and is unregistered in onDestroy.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                if (StringDecoder.decode("").equals(action)) {
                    updateDate();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            activity.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Releases the ad worker, the receiver and any running animation, so that none outlives the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adWorker != null) {
            adWorker.destroy();
        }
        if (getActivity() != null && receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
        if (loadingView != null && loadingView.isAnimating()) {
            loadingView.cancelAnimation();
        }
    }

    /**
     * Does nothing when the activity is gone or already closing; on API 21 and above,
     * finishAndRemoveTask also drops the task from the recents list.
     */
    public void finishActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.finishAndRemoveTask();
        } else {
            activity.finish();
        }
    }

    /**
     * Asks the content SDK for up to 10 news items with a 10000 ms timeout, using the OsaManager
     * source when it is non-empty and a built-in source otherwise.
     */
    private void preloadNews() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        InfoParams infoParams = InfoParams.newBuilder(TextUtils.isEmpty(OsaManager.getOsaSource())  ? StringDecoder.decode("") : OsaManager.getOsaSource())
                .pageSize(10)
                .requestTimeout(10000)
                .listener(new InfoListener() {
                    @Override
                    public void onLoaded(@NonNull InfoLoader loader, @Nullable List<String> s) {
                        // A null loader or a missing or empty list is handled like a load error,
                        // and the activity is closed only if the splash has already ended.
                        if (loader == null || s == null || s.size() < 1) {
                            loadFailed = true;
                            if (splashDone) {
                                finishActivity();
                            }
                            return;
                        }
                        newsList = s;
                        infoLoader = loader;
                        // Only the first list entry becomes the child fragment, and
                        // commitAllowingStateLoss lets the add succeed even after the state has
                        // been saved; an IllegalStateException is reported as an event instead of
                        // a crash, and the news then stays hidden.
                        try {
                            Fragment loadFragment = infoLoader.loadFragment(newsList.get(0));
                            getChildFragmentManager().beginTransaction().add(R.id.fl_content, loadFragment, StringDecoder.decode("")).commitAllowingStateLoss();
                            if (splashDone) {
                                rootView.findViewById(R.id.news_content).setVisibility(View.VISIBLE);
                                EventTracker.track(StringDecoder.decode("") + pageId + StringDecoder.decode(""), "");
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            EventTracker.track(StringDecoder.decode("") + pageId + StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onLoadedError(String errorMessage) {
                        // The error text and the current splashDone value are logged together, to
                        // show which side finished first.
                        FileLogWriter.writeLog(StringDecoder.decode("") + errorMessage + StringDecoder.decode("") + splashDone);
                        loadFailed = true;
                        EventTracker.track(StringDecoder.decode("") + pageId + StringDecoder.decode(""), StringDecoder.decode(""));
                        if (splashDone) {
                            finishActivity();
                        }
                    }
                })
                .build();
        ContentSdk.api().preloadInfo(activity, infoParams);
    }

    /**
     * Calendar.MONTH is zero-based, so March gives 2 and the label shows 3; the weekday uses its
     * long Simplified Chinese name, and this method also runs from the receiver to keep the labels
     * current.
     */
    private void updateDate() {
        timeView.setText(timeFormat.format(new Date()));
        dateView.setText((Calendar.getInstance().get(Calendar.MONTH) + 1) + StringDecoder.decode("") + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        weekView.setText(Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.SIMPLIFIED_CHINESE));
    }

    /**
     * This and the following overrides forward visibility, resume, view creation and hidden
     * changes to the analytics auto-tracker after the normal lifecycle call.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
