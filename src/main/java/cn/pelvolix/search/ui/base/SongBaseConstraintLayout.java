/*
 * Base for custom views that inflate their own layout into themselves and then read their
 * attributes. Both shorter constructors chain into the three-argument one, which inflates
 * getLayoutId() with this view as root and only then calls initAttrs, so subclasses can already
 * find their children there. setOnClickListener(int) sends a child's clicks to onViewClicked with
 * that child's id.
 */
package cn.pelvolix.search.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

/**
 * 类名：SongBaseConstraintLayout
 * 功能：场景视图基类：先把 getLayoutId() 填进自己，再 initAttrs；子视图的点击交给 onViewClicked
 */
public abstract class SongBaseConstraintLayout extends ConstraintLayout {

    public SongBaseConstraintLayout(Context context) {
        this(context, null);
    }

    public SongBaseConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SongBaseConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This runs inside the superclass constructor, before subclass field initializers, so
        // getLayoutId and initAttrs must not rely on subclass fields, and values initAttrs stores
        // can be overwritten by explicit subclass initializers.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initAttrs(context, attrs);
    }

    public abstract int getLayoutId();

    public abstract void initAttrs(Context context, AttributeSet attrs);

    public abstract void onViewClicked(int viewId);

    public abstract ViewGroup getAdContainer();

    public abstract void showNativeAd(NativeAd nativeAd);

    /** A click on the child with this id goes to onViewClicked. */
    public void setOnClickListener(final int viewId) {
        // findViewById gives null when no child has this id, and the call here then throws.
        findViewById(viewId).setOnClickListener(v -> onViewClicked(viewId));
    }
}
