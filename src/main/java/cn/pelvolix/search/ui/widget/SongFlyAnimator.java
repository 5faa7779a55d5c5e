/*
 * Item animator for RecyclerView that replaces the default removal with a slide to the right by
 * the item's own width plus a fade-out, and keeps the other default animations.
 */
package cn.pelvolix.search.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 类名：SongFlyAnimator
 * 功能：列表动画：被移除的条目向右飞出并淡出
 */
public class SongFlyAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateRemove(@NonNull final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        dispatchRemoveStarting(holder);
        view.animate().translationX(view.getWidth()).alpha(0f).setDuration(getRemoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The reset comes before dispatchRemoveFinished because the holder's view
                        // can be reused for another item. Clearing the listener stops it from
                        // firing for later animations on the same view.
                        view.animate().setListener(null);
                        view.setTranslationX(0f);
                        view.setAlpha(1f);
                        dispatchRemoveFinished(holder);
                    }
                }).start();
        // False tells RecyclerView that no runPendingAnimations call is needed for this removal,
        // because the animation has already started.
        return false;
    }
}
