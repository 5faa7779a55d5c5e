/** Stand-in for the Kuaishou ad network SDK (entry point); not the real ad service, see KsAdSDK. */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;

/**
 * The ad service is not rebuilt: every load answers asynchronously on the main looper with "no ad"
 * (onError), unless a test has called {@link #setFillForTests}, when it answers with a plain placeholder ad.
 * A content page is not loaded: loadContentPage gives null. A filled reward video or interstitial, shown, plays
 * through at once.
 */
public class KsAdSDK {

    public static final int NO_AD = 40003;
    private static boolean fill;

    public static void setFillForTests(boolean value) {
        fill = value;
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager() {
            public void loadFeedAd(KsScene scene, FeedAdListener listener) {
                answer(() -> listener.onError(NO_AD, "no ad"),
                        () -> listener.onFeedAdLoad(Collections.singletonList(new FeedAd())));
            }

            public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
                answer(() -> listener.onError(NO_AD, "no ad"), () -> {
                    listener.onRequestResult(1);
                    listener.onSplashScreenAdLoad(new SplashAd());
                });
            }

            public KsContentPage loadContentPage(KsScene scene) {
                return null;
            }

            public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
                answer(() -> listener.onError(NO_AD, "no ad"),
                        () -> listener.onRewardVideoAdLoad(Collections.singletonList(new RewardVideoAd())));
            }

            public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
                answer(() -> listener.onError(NO_AD, "no ad"),
                        () -> listener.onInterstitialAdLoad(Collections.singletonList(new InterstitialAd())));
            }
        };
    }

    private static void answer(Runnable noAd, Runnable filled) {
        new Handler(Looper.getMainLooper()).post(fill ? filled : noAd);
    }

    private static TextView placeholder(Context context) {
        TextView text = new TextView(context);
        text.setText("Placeholder ad");
        text.setBackgroundColor(Color.rgb(0x3F, 0x7F, 0xBF));
        text.setTextColor(Color.WHITE);
        return text;
    }

    private static final class FeedAd implements KsFeedAd {
        private View view;
        private AdInteractionListener listener;

        public View getFeedView(Context context) {
            if (view == null) {
                view = placeholder(context);
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                });
                view.post(() -> {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                });
            }
            return view;
        }

        /**
         * Does nothing here, whereas the real Kuaishou SDK takes the winning bid price that the
         * app reports back after bidding.
         */
        public void setBidEcpm(int ecpm) {
        }

        public void setAdInteractionListener(AdInteractionListener value) {
            listener = value;
        }

        /**
         * Always a fixed 100 here, while the real SDK reports the eCPM that its ad server set for
         * the loaded ad.
         */
        public int getECPM() {
            return 100;
        }
    }

    /** A reward video that, shown, "plays" at once: started, ended, rewarded, dismissed. */
    private static final class RewardVideoAd implements KsRewardVideoAd {
        private RewardAdInteractionListener listener;

        public void setRewardAdInteractionListener(RewardAdInteractionListener value) {
            listener = value;
        }

        public void showRewardVideoAd(Activity activity) {
            if (listener != null) {
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            }
        }

        public int getECPM() {
            return 100;
        }

        public void setBidEcpm(int ecpm) {
        }
    }

    /** An interstitial that, shown, is seen and closes at once. */
    private static final class InterstitialAd implements KsInterstitialAd {
        private AdInteractionListener listener;

        public void setAdInteractionListener(AdInteractionListener value) {
            listener = value;
        }

        public void showInterstitialAd(Activity activity) {
            if (listener != null) {
                listener.onAdShow();
                listener.onAdClosed();
            }
        }

        public int getECPM() {
            return 100;
        }

        public void setBidEcpm(int ecpm) {
        }
    }

    private static final class SplashAd implements KsSplashScreenAd {
        public Fragment getFragment(SplashScreenAdInteractionListener listener) {
            return new SplashFragment(listener);
        }

        public int getECPM() {
            return 100;
        }

        public void setBidEcpm(int ecpm) {
        }
    }

    /** The splash page: a placeholder that starts showing, and ends when tapped. */
    public static final class SplashFragment extends Fragment {
        private final KsSplashScreenAd.SplashScreenAdInteractionListener listener;

        public SplashFragment() {
            this(null);
        }

        SplashFragment(KsSplashScreenAd.SplashScreenAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                                 android.os.Bundle state) {
            TextView view = placeholder(inflater.getContext());
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                    listener.onAdShowEnd();
                }
            });
            return view;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (listener != null) {
                listener.onAdShowStart();
            }
        }
    }
}
