/*
 * Drives the result page of a cleaning flow as a chain of timed animations. initData lists the
 * installed apps in the background, then shuffles and trims them, counts their sizes into the
 * header over about five seconds, and slides the selectable list in. Pressing clean slides that
 * list out and copies the selected apps into a second list. The apps are then removed one by one
 * while each size is subtracted from the header, and 9.2 seconds after the cleaning animation
 * starts, the outside ad card slides in. Three ad workers feed three listeners, which call back
 * through the static accessors at the bottom.
 */
package cn.pelvolix.search.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvolix.search.R;
import cn.pelvolix.search.bean.SongInstallAppBean;
import cn.pelvolix.search.ui.adapter.SongCleanAppAdapter;
import cn.pelvolix.search.ui.base.SongBaseActivity;
import cn.pelvolix.search.ui.widget.SongBackgroundColorView;
import cn.pelvolix.search.ui.widget.SongCleanHeaderView;
import cn.pelvolix.search.ui.widget.SongCommonActionBar;
import cn.pelvolix.search.ui.widget.SongFlyAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AdWorker;
import unnamed.CleanManager;
import io.reactivex.functions.Consumer;
import unnamed.DensityUtil;
import io.reactivex.Emitter;
import unnamed.EventTracker;
import unnamed.ImageLoader;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.TextBuilder;

/**
 * 描述:清理结果页面
 */
public class SongCleanResultActivity extends SongBaseActivity implements View.OnClickListener {
    public static final String TAG = SongCleanResultActivity.class.getSimpleName();

    public SongCommonActionBar actionBar;
    public SongBackgroundColorView backgroundView;

    // 清理动画相关
    public SongCleanHeaderView headerView;
    public TextView memorySizeText;
    public LottieAnimationView cleanAnimView;

    // 应用列表扫描相关
    public View appListLayout;
    public RecyclerView appListView;
    public SongCleanAppAdapter cleanAppAdapter;

    // 清理过程相关
    public View cleanLayout;
    public RecyclerView cleanListView;
    public SongCleanAppAdapter cleanListAdapter;
    public TextView selectText;
    public TextView sizeText;
    public TextView cleanText;
    /**
     * Total size of the selected apps. It is written by the adapter's selection callback and by
     * the end of the header animation, and read when the header fades and when the ad card is
     * shown.
     */
    public float totalSize;

    // 广告相关
    public View adLayout;
    public ImageView adImage;
    public TextView adDescribe;
    public TextView adButton;

    public ConstraintLayout bottomAdLayout;
    public ImageView bottomAdImage;
    public ImageView bottomAdClose;
    public ImageView bottomAdTag;
    public TextView bottomAdTitle;
    public TextView bottomAdDetail;

    /**
     * There is one worker per ad slot. Each is created and loaded by its load method and read back
     * by its listener through a static getter, so the field must be assigned before load() is
     * called.
     */
    public AdWorker outsideAdLoader;
    public AdWorker listAdLoader;
    public AdWorker bottomAdLoader;

    @Override
    public int getLayoutId() {
        return R.layout.song_activity_clean_result;
    }

    /**
     * The bottom and outside ads are requested here while the app scan is still running. The list
     * ad is requested only later, in startCleaning.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 设置状态栏为浅色
        StatusBarHelper.setLightStatusBar(this, true);

        // 初始化视图
        initView();

        // 设置应用列表
        setupAppList();

        // 预加载广告
        loadBottomAd();
        loadOutsideAd();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 初始化View引用
        actionBar = findViewById(R.id.xmoss_action_bar);
        backgroundView = findViewById(R.id.backgroundView);

        // 清理动画相关
        headerView = findViewById(R.id.clean_head_view);
        memorySizeText = findViewById(R.id.clean_use_memory_size_tv);
        cleanAnimView = findViewById(R.id.clean_anim_iv);

        // 应用列表相关
        appListLayout = findViewById(R.id.app_list_rv_layout);
        appListView = findViewById(R.id.app_list_rv);

        // 清理列表相关
        cleanLayout = findViewById(R.id.app_list_clean_layout);
        cleanListView = findViewById(R.id.app_list_clean_rv);
        selectText = findViewById(R.id.app_list_select_tv);
        sizeText = findViewById(R.id.app_list_size_tv);
        cleanText = findViewById(R.id.app_list_clean_tv);

        // 外部广告相关
        adLayout = findViewById(R.id.app_clean_ad_layout);
        adImage = findViewById(R.id.app_clean_ad_image);
        adDescribe = findViewById(R.id.app_clean_ad_describe);
        adButton = findViewById(R.id.app_clean_ad_button);

        // 底部广告相关
        bottomAdLayout = findViewById(R.id.cl_bottom_ad);
        bottomAdImage = findViewById(R.id.iv_bottom_ad_image);
        bottomAdClose = findViewById(R.id.iv_bottom_ad_close);
        bottomAdTag = findViewById(R.id.iv_bottom_ad_tag);
        bottomAdTitle = findViewById(R.id.tv_bottom_ad_title);
        bottomAdDetail = findViewById(R.id.tv_bottom_ad_detail);

        // 设置点击事件
        actionBar.setTitle("");
        // The back button, the select and clean buttons and the bottom ad close button all share
        // onClick, which dispatches on the view id.
        actionBar.setBackButtonOnClickListener(this);

        selectText.setOnClickListener(this);
        cleanText.setOnClickListener(this);
        bottomAdClose.setOnClickListener(this);

        // 设置背景色
        backgroundView.setColors(
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")));

        // 设置内存占用信息
        memorySizeText.setText(TextBuilder.create(StringDecoder.decode(""))
                .append(CleanManager.getInstance().getTotalSize())
                .append(StringDecoder.decode(""))
                .toString());
    }

    /**
     * 设置应用列表
     */
    private void setupAppList() {
        // 设置动画
        cleanAnimView.setAnimation(StringDecoder.decode(""));
        cleanAnimView.setImageAssetsFolder(StringDecoder.decode(""));
        // The scanning animation loops until showHeaderAnimation fades it out.
        // startCleaningAnimation later loads a one-shot animation into the same view.
        cleanAnimView.setRepeatCount(LottieDrawable.INFINITE);
        cleanAnimView.playAnimation();

        // 初始化应用列表适配器
        cleanAppAdapter = new SongCleanAppAdapter(this);
        // Edit mode makes this the selectable list. The list shown during cleaning is a second
        // adapter with edit mode off.
        cleanAppAdapter.setEditMode(true);

        // 设置RecyclerView
        appListView.setLayoutManager(new LinearLayoutManager(this));
        appListView.setAdapter(cleanAppAdapter);

        // 添加分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(new ColorDrawable(Color.parseColor(StringDecoder.decode(""))));
        appListView.addItemDecoration(divider);

        // 设置选择监听器
        cleanAppAdapter.setSelectionListener(new SongCleanAppAdapter.SelectionListener() {
            @Override
            public void onAllSelectedChanged(boolean isAllSelected) {
                selectText.setText(StringDecoder.decode(isAllSelected ? "" : ""));
            }

            @Override
            public void onSelectedSizeChanged(float totalSize) {
                // Above 1000, the value is divided by 1000, truncated to two decimals and given a
                // different decoded suffix. For example, 2345.6 casts to 2345, then 234500 / 1000
                // = 234 by integer division, which gives 2.34. Smaller values are truncated the
                // same way: 512.345 gives 51234 / 100 = 512.34.
                SongCleanResultActivity.this.totalSize = totalSize;
                String sizeStr = TextBuilder.create(StringDecoder.decode(""))
                        .append(totalSize > 1000 ? (int) totalSize * 100 / 1000 / 100.0F : (int) (totalSize * 100) / 100.f)
                        .append(StringDecoder.decode(totalSize > 1000 ? "" : ""))
                        .toString();
                sizeText.setText(sizeStr);
            }
        });

        // 加载应用数据
        final long startTime = System.currentTimeMillis();
        // Target length of the scanning phase in milliseconds. The subscriber subtracts the time
        // spent listing apps from it.
        final long animDuration = 5 * 1000;

        // subscribeOn makes emitInstalledApps run on an IO thread. observeOn delivers its single
        // list on the main thread, where the views are touched.
        Observable.create((ObservableEmitter<ArrayList<SongInstallAppBean>> emitter) -> emitInstalledApps(emitter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ArrayList<SongInstallAppBean>>() {
                    @Override
                    public void accept(ArrayList<SongInstallAppBean> apps) {
                        if (headerView == null) {
                            return;
                        }

                        // 随机打乱应用顺序
                        Collections.shuffle(apps);

                        // 限制显示数量
                        if (apps.size() > 15) {
                            // Lists longer than 15 are cut to a random 6 to 13 entries, because
                            // nextInt(8) gives 0 to 7 and 6 is added. Lists of 15 or fewer keep
                            // every entry. The sublist is copied into a new ArrayList.
                            apps = new ArrayList<>(apps.subList(0, new Random().nextInt(8) + 6));
                        }

                        // 计算动画时长
                        long remainingTime = startTime + animDuration - System.currentTimeMillis();
                        // Spreads what is left of the 5 seconds across the apps. For example, if
                        // listing took 1000 ms and there are 10 apps, remainingTime is 4000 and
                        // each step is 400 ms. App i then reaches the header at (i + 1) * 400 ms,
                        // and the last one at 4000 ms, which is when the header animation is
                        // posted.
                        long delayTime = apps.size() > 0 ? remainingTime / apps.size() : 0L;

                        // 逐个添加应用并更新总大小
                        for (int i = 0; i < apps.size(); i++) {
                            headerView.updateNumberDelayed(apps.get(i).getSize(), (i + 1) * delayTime);
                        }

                        // 更新适配器
                        cleanAppAdapter.updateApps(apps, true);

                        // 设置延迟，然后显示头部动画
                        if (remainingTime < 0) {
                            // If listing took longer than 5 seconds, remainingTime is negative and
                            // the header animation starts at once.
                            showHeaderAnimation();
                        } else {
                            headerView.postDelayed(this::finishDelay, remainingTime);
                        }
                    }

                    private void finishDelay() {
                        showHeaderAnimation();
                    }
                }).isDisposed();
    }

    /**
     * 发射已安装应用列表
     */
    private void emitInstalledApps(Emitter<ArrayList<SongInstallAppBean>> emitter) {
        // Runs on the IO scheduler. It emits one onNext and then onComplete, so the subscriber's
        // accept runs once.
        ArrayList<SongInstallAppBean> apps = CleanManager.getInstance().getInstalledApps(getApplicationContext());
        emitter.onNext(apps);
        emitter.onComplete();
    }

    /**
     * 显示头部动画
     */
    private void showHeaderAnimation() {
        // Called from the scan subscriber. The transition itself runs 300 ms later, posted on the
        // list view.
        if (appListLayout == null) {
            return;
        }

        appListLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity may have finished by the time the 300 ms post runs.
                if (isDestroyed() || isFinishing() || appListLayout == null) {
                    return;
                }

                final int height = appListLayout.getHeight();
                // Progress runs from 1 to 0 over 600 ms. The scanning animation fades out while
                // the list slides up from one full height below its laid-out position.
                final ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                valueAnimator.setDuration(600);
                valueAnimator.addUpdateListener(animation -> animateHeaderView(height, animation));
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // At the end, the header's accumulated number becomes the selected total,
                        // so totalSize and the size label match the header until the selection
                        // changes.
                        if (sizeText != null) {
                            totalSize = headerView.getNumber();
                            sizeText.setText(TextBuilder.create(StringDecoder.decode("")).append(headerView.getNumberStr()).toString());
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (appListLayout != null) {
                            appListLayout.setVisibility(View.VISIBLE);
                        }
                        if (bottomAdLayout != null) {
                            // The bottom ad area stays hidden while the app list is on screen.
                            // showCleanListAnimation decides later whether to reveal it.
                            bottomAdLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                valueAnimator.start();
            }

            private void animateHeaderView(int height, ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                if (cleanAnimView != null) {
                    cleanAnimView.setAlpha(progress);
                    // As progress goes from 1 to 0, the list's alpha goes from 0.5 to 1.5 and its
                    // translationY goes from height to 0. The list only moves if cleanAnimView is
                    // bound.
                    appListLayout.setAlpha(1.5F - progress);
                    appListLayout.setTranslationY(height * progress);
                }
            }
        }, 300);
    }

    /**
     * 隐藏应用列表动画
     */
    private void hideAppListAnimation() {
        // Start of the cleaning phase, reached from startCleaning once the user confirms a
        // non-empty selection.
        if (isDestroyed() || isFinishing() || appListLayout == null) {
            return;
        }

        memorySizeText.setVisibility(View.GONE);
        final int height = appListLayout.getHeight();
        // Mirrors the show transition. Progress runs from 0 to 1 over 400 ms, sliding the list
        // down by its own height while its alpha falls from 1.5 to 0.5.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(400);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every frame rechecks the activity, because nothing here cancels the animator
                // when the page finishes.
                if (isDestroyed() || isFinishing() || appListLayout == null) {
                    return;
                }

                float percent = (Float) animation.getAnimatedValue();
                appListLayout.setAlpha(1.5F - percent);
                appListLayout.setTranslationY(height * percent);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After the list has slid out, the background moves to a second pair of decoded
                // colours, the list is hidden, and the cleaning animation begins.
                if (isDestroyed() || isFinishing() || appListLayout == null) {
                    return;
                }

                // 设置背景颜色
                backgroundView.changeColors(
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode("")));

                // 隐藏应用列表
                appListLayout.setVisibility(View.INVISIBLE);

                // 开始清理动画
                startCleaningAnimation();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (isDestroyed() || isFinishing() || headerView == null) {
                    return;
                }
                // The header fades out with the current selected total.
                headerView.hideWithFade(totalSize);
            }
        });
        valueAnimator.start();
    }

    /**
     * 设置清理列表
     */
    private void setupCleanList() {
        // Builds the cleaning list from cleanAppAdapter's selected apps, in display mode.
        // SongFlyAnimator animates the one-at-a-time removals that showCleanListAnimation
        // triggers.
        cleanListAdapter = new SongCleanAppAdapter(this);
        cleanListAdapter.setEditMode(false);
        cleanListView.setLayoutManager(new LinearLayoutManager(this));
        cleanListView.setAdapter(cleanListAdapter);
        cleanListAdapter.updateApps(cleanAppAdapter.getSelectedApps(), true);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(new ColorDrawable(Color.parseColor(StringDecoder.decode(""))));
        cleanListView.addItemDecoration(divider);
        cleanListView.setItemAnimator(new SongFlyAnimator());
    }

    /**
     * 开始清理动画
     */
    private void startCleaningAnimation() {
        // Runs after the app list has slid out. If cleanAnimView is null, the whole remaining
        // chain stops here.
        if (isDestroyed() || isFinishing() || cleanAnimView == null) {
            return;
        }

        setupCleanList();
        final int height = cleanAnimView.getHeight();
        cleanAnimView.setAnimation(StringDecoder.decode(""));
        cleanAnimView.setImageAssetsFolder(StringDecoder.decode(""));
        // A repeat count of 0 plays the cleaning animation once, unlike the looping scan
        // animation.
        cleanAnimView.setRepeatCount(0);
        cleanAnimView.playAnimation();
        // A fixed 9200 ms timer that does not depend on the app count. When it fires,
        // fadeOutAdLayout shows the ad card and the header's final animation. For example, with 8
        // apps the removals end at about 300 + 8 * 1000 ms, before this timer.
        cleanAnimView.postDelayed(this::startAdLogic, 9200);

        // Over 300 ms the animation view slides up from one height below and fades in, with
        // progress running from 1 to 0. The clean list follows when this ends.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (isDestroyed() || isFinishing() || cleanAnimView == null) {
                    return;
                }

                float percent = (Float) animation.getAnimatedValue();
                cleanAnimView.setTranslationY(height * percent);
                cleanAnimView.setAlpha(1.0f - percent);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showCleanListAnimation();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        valueAnimator.start();
    }

    /**
     * 显示底部广告
     */
    private void showBottomAd(NativeAd<?> nativeAd) {
        // Shared by both bottom ad listeners, so a later ad overwrites the title, image, tag and
        // registration of an earlier one. Visibility of the whole area is left to
        // updateBottomAdLayout and showCleanListAnimation.
        if (isDestroyed() || isFinishing() || bottomAdLayout == null) {
            return;
        }

        // 显示广告视图
        bottomAdTitle.setVisibility(View.VISIBLE);
        bottomAdDetail.setVisibility(View.VISIBLE);

        // 设置广告内容
        bottomAdTitle.setText(nativeAd.getDescription());
        bottomAdTitle.setTextColor(ContextCompat.getColor(this, R.color.textColor_33));

        // 加载广告图片
        if (nativeAd.getImageUrlList() != null && !nativeAd.getImageUrlList().isEmpty()) {
            // Only the first URL is loaded, with 6dp rounded corners. The image and close button
            // become visible only here, and showCleanListAnimation checks the image's visibility
            // before it reveals the ad area.
            String imageUrl = nativeAd.getImageUrlList().get(0);
            ImageLoader.INSTANCE.loadUrlRoundedWithType(this, imageUrl, bottomAdImage, 
                    R.color.color_9e9e9e, DensityUtil.dp2px(6.0F), 0, RoundedCornersTransformation.CornerType.ALL);

            bottomAdImage.setVisibility(View.VISIBLE);
            bottomAdClose.setVisibility(View.VISIBLE);
        }

        // 设置广告标签
        int adTagId = nativeAd.getAdTag();
        // A positive tag is a drawable resource id. Otherwise the tag view keeps its previous
        // state.
        if (adTagId > 0) {
            bottomAdTag.setImageResource(adTagId);
            bottomAdTag.setVisibility(View.VISIBLE);
        }

        // 移除点击监听器
        bottomAdLayout.setOnClickListener(null);

        // 注册广告视图
        nativeAd.registerView(bottomAdLayout, bottomAdLayout);
    }

    /**
     * 预加载底部广告
     */
    private void loadBottomAd() {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(null);
        // The worker is stored before load() so that BottomAdListener can read its native ad
        // through getBottomAdLoader when the callback fires.
        bottomAdLoader = new AdWorker(this, new SceneAdRequest(StringDecoder.decode("")),
                params, new BottomAdListener(this, 29, StringDecoder.decode("")));
        bottomAdLoader.load();
    }

    /**
     * 预加载外部广告
     */
    private void loadOutsideAd() {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(null);
        // Follows the same pattern as loadBottomAd but feeds OutsideAdListener. Its card is
        // revealed later by fadeOutAdLayout.
        outsideAdLoader = new AdWorker(this, new SceneAdRequest(StringDecoder.decode("")),
                params, new OutsideAdListener(this, 16, StringDecoder.decode("")));
        outsideAdLoader.load();
    }

    /**
     * 加载清理列表广告
     */
    private void loadListAd() {
        // Requested only when cleaning starts. Its listener also resizes the clean list: on
        // success the list shrinks to 120dp, and on failure it fills its parent.
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(null);
        listAdLoader = new AdWorker(this, new SceneAdRequest(StringDecoder.decode("")),
                params, new BottomAdLayoutListener(this, 30, StringDecoder.decode("")));
        listAdLoader.load();
    }

    /**
     * 启动广告逻辑
     */
    private void startAdLogic() {
        // Runs on the 9200 ms timer that startCleaningAnimation posts.
        fadeOutAdLayout();
    }

    /**
     * 淡出广告布局
     */
    private void fadeOutAdLayout() {
        // As well as revealing the ad card, this starts the header's final animation with the
        // selected total. Both are skipped if the page is finishing.
        if (isDestroyed() || isFinishing() || adLayout == null) {
            return;
        }

        // 更新头部视图
        headerView.showWithAnimation(totalSize);

        final int height = adLayout.getHeight();
        // Progress runs from 1 to 0 over 400 ms, sliding the card up from one height below while
        // its alpha rises from 0.5 to 1.5.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> animateAdLayout(height, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (adLayout != null) {
                    adLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * 动画广告布局
     */
    private void animateAdLayout(int height, ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        if (adLayout != null) {
            adLayout.setAlpha(1.5F - progress);
            adLayout.setTranslationY(height * progress);
        }
    }

    /**
     * 显示清理列表动画
     */
    private void showCleanListAnimation() {
        // Reached once the cleaning animation view has finished sliding in.
        if (isDestroyed() || isFinishing() || cleanLayout == null) {
            return;
        }

        final int height = cleanLayout.getHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> animateCleanLayout(height, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (cleanLayout == null) {
                    return;
                }

                // 显示底部广告
                if (bottomAdLayout != null && bottomAdImage.getVisibility() == View.VISIBLE) {
                    // The ad area is shown only if showBottomAd has loaded an image, so a failed
                    // ad or one without images keeps it hidden.
                    bottomAdLayout.setVisibility(View.VISIBLE);
                }

                // 开始清理列表动画
                int cleanDelayed = cleanListAdapter.getItemCount() > 0 ?
                        8000 / cleanListAdapter.getItemCount() : 0;

                // The interval spreads 8 seconds across the list using integer division: 8 apps
                // give 1000 ms and 3 give 2666 ms. An empty list gives 0, and the first run
                // returns at once. Each run removes the first app, subtracts its size from the
                // header and reposts itself. After the last removal it hides the list and the ad
                // area, and the next run stops because the count is 0.
                final Runnable startCleanHandle = new Runnable() {
                    @Override
                    public void run() {
                        if (cleanListAdapter == null || cleanListAdapter.getItemCount() <= 0) {
                            return;
                        }
                        // The value returned by removeFirstApp is negated so that the header
                        // counts down by that app's size.
                        headerView.addNumber(-cleanListAdapter.removeFirstApp());
                        cleanLayout.postDelayed(this, cleanDelayed);

                        if (cleanListAdapter.getItemCount() == 0) {
                            cleanLayout.setVisibility(View.INVISIBLE);
                            bottomAdLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                };

                // The first removal also waits one interval, so n apps finish about n *
                // cleanDelayed ms after the slide-in ends.
                cleanLayout.postDelayed(startCleanHandle, cleanDelayed);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (cleanLayout != null) {
                    cleanLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * 动画清理布局
     */
    private void animateCleanLayout(int height, ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        if (cleanLayout != null) {
            cleanLayout.setTranslationY(height * progress);
            cleanLayout.setAlpha(1.5F - progress);
        }
    }

    /**
     * 开始清理
     */
    private void startCleaning() {
        // Starts the hide animation and requests the list ad in the same step. The ad may
        // therefore arrive before or after the clean list is on screen.
        hideAppListAnimation();
        loadListAd();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every path ends in trackViewOnClick. The empty-selection branch calls it itself because
        // it returns early.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finishTask();
            EventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), "");
        } else if (id == R.id.app_list_select_tv) {
            // Toggles between selecting all and deselecting all, and sets the button to the
            // matching decoded label.
            if (cleanAppAdapter.isAllSelected()) {
                cleanAppAdapter.deselectAll();
                selectText.setText(StringDecoder.decode(""));
            } else {
                cleanAppAdapter.selectAll();
                selectText.setText(StringDecoder.decode(""));
            }
        } else if (id == R.id.app_list_clean_tv) {
            if (cleanAppAdapter.getSelectedApps().isEmpty()) {
                Toast.makeText(this,
                        StringDecoder.decode(""), 
                        Toast.LENGTH_LONG).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Posting moves the transition out of the click callback and onto a later turn of the
            // main looper.
            memorySizeText.post(this::startCleaning);
        } else if (id == R.id.iv_bottom_ad_close) {
            // This only hides the area. A later showCleanListAnimation or updateBottomAdLayout
            // call can show it again.
            bottomAdLayout.setVisibility(View.INVISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 供广告监听器访问的静态方法
    public static float setTotalSize(SongCleanResultActivity activity, float totalSize) {
        // The static accessors give the ad listeners access to the activity's views, loaders and
        // total. setTotalSize returns the value it stored.
        activity.totalSize = totalSize;
        return totalSize;
    }

    public static float getTotalSize(SongCleanResultActivity activity) {
        return activity.totalSize;
    }

    public static SongCleanHeaderView getHeaderView(SongCleanResultActivity activity) {
        return activity.headerView;
    }

    public static TextView getSizeText(SongCleanResultActivity activity) {
        return activity.sizeText;
    }

    public static SongCleanAppAdapter getCleanAppAdapter(SongCleanResultActivity activity) {
        return activity.cleanAppAdapter;
    }

    public static View getAppListLayout(SongCleanResultActivity activity) {
        return activity.appListLayout;
    }

    public static LottieAnimationView getCleanAnimView(SongCleanResultActivity activity) {
        return activity.cleanAnimView;
    }

    public static SongBackgroundColorView getBackgroundView(SongCleanResultActivity activity) {
        return activity.backgroundView;
    }

    public static View getCleanLayout(SongCleanResultActivity activity) {
        return activity.cleanLayout;
    }

    public static ConstraintLayout getBottomAdLayout(SongCleanResultActivity activity) {
        return activity.bottomAdLayout;
    }

    public static ImageView getBottomAdImage(SongCleanResultActivity activity) {
        return activity.bottomAdImage;
    }

    public static SongCleanAppAdapter getCleanListAdapter(SongCleanResultActivity activity) {
        return activity.cleanListAdapter;
    }

    public static AdWorker getBottomAdLoader(SongCleanResultActivity activity) {
        return activity.bottomAdLoader;
    }

    public static TextView getAdDescribe(SongCleanResultActivity activity) {
        return activity.adDescribe;
    }

    public static ImageView getAdImage(SongCleanResultActivity activity) {
        return activity.adImage;
    }

    public static TextView getSelectText(SongCleanResultActivity activity) {
        return activity.selectText;
    }

    public static View getAdLayout(SongCleanResultActivity activity) {
        return activity.adLayout;
    }

    /**
     * Read by OutsideAdListener. Set in loadOutsideAd before the load starts.
     */
    public static AdWorker getOutsideAdLoader(SongCleanResultActivity activity) {
        return activity.outsideAdLoader;
    }

    /**
     * Read by BottomAdLayoutListener. Stays null until loadListAd runs at the start of cleaning.
     */
    public static AdWorker getListAdLoader(SongCleanResultActivity activity) {
        return activity.listAdLoader;
    }

    /**
     * Entry point used by both bottom ad listeners.
     */
    public static void showBottomAd(SongCleanResultActivity activity, NativeAd nativeAd) {
        activity.showBottomAd(nativeAd);
    }

    public static void startCleanAnimation(SongCleanResultActivity activity) {
        activity.startCleaningAnimation();
    }

    public static void showCleanList(SongCleanResultActivity activity) {
        activity.showCleanListAnimation();
    }

    public static void startHeaderAnimation(SongCleanResultActivity activity) {
        activity.showHeaderAnimation();
    }

    /**
     * Called by BottomAdLayoutListener with true when the ad loads and false when it fails.
     */
    public static void setBottomAdVisible(SongCleanResultActivity activity, boolean visible) {
        activity.updateBottomAdLayout(visible);
    }

    /**
     * 更新底部广告布局
     */
    private void updateBottomAdLayout(boolean isShow) {
        // Switches the clean list between two layouts. With an ad, the clean layout's top is
        // anchored to space_bottom_ad and the list is 120dp tall. Without one, the top is anchored
        // to cl_bottom_ad and the list fills its parent. The casts require cleanLayout to sit in a
        // ConstraintLayout and cleanListView in a FrameLayout.
        if (cleanLayout == null || bottomAdLayout == null) {
            return;
        }

        ConstraintLayout.LayoutParams clLp = (ConstraintLayout.LayoutParams) cleanLayout.getLayoutParams();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cleanListView.getLayoutParams();
        if (isShow) {
            clLp.topToTop = R.id.space_bottom_ad;
            layoutParams.height = DensityUtil.dp2px(120.0F);
            bottomAdLayout.setVisibility(View.VISIBLE);
        } else {
            clLp.topToTop = R.id.cl_bottom_ad;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomAdLayout.setVisibility(View.INVISIBLE);
        }

        // The edited params are set back on the views so that the new constraint and height take
        // effect.
        cleanLayout.setLayoutParams(clLp);
        cleanListView.setLayoutParams(layoutParams);
    }
}
