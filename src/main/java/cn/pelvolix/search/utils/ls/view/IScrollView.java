package cn.pelvolix.search.utils.ls.view;

import android.view.View;
import android.view.animation.Animation;

/** A lock screen whose shortcuts are swiped: left view (0), right view (1) or the whole view (2). */
public interface IScrollView {
    void setScrollEnable(boolean enable);

    boolean scrollEnable();

    void startScroll(Animation slideTo);

    void onScroll(int position);

    View getScrollLeftView();

    View getScrollRightView();

    View getScrollView();
}
