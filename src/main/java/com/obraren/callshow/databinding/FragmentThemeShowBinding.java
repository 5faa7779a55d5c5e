/*
 * Gives typed, non-null access to the seven views of the fragment_theme_show layout: a
 * load-failure view, a loading row holding an animation view and a text, two RecyclerViews and a
 * description text. Instances come from inflate, which builds and binds the layout, or from bind
 * on a view already inflated from it. Either way, ViewDataBinding creates the concrete subclass,
 * which passes the views it looked up into this constructor.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.callshow.R;

public abstract class FragmentThemeShowBinding extends ViewDataBinding {

    @NonNull
    public final com.obraren.callshow.ui.view.LoadFailView loadFailView;

    /**
     * This container holds the animation view and its label, so hiding it hides both.
     */
    @NonNull
    public final LinearLayout loadingSetShow;

    @NonNull
    public final TextView lottieText;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final RecyclerView titleList;

    @NonNull
    public final TextView videoDesc;

    /**
     * Argument order has to match the casts in the concrete subclass. contentList and titleList
     * share a type, so swapping them would compile yet bind each field to the other list.
     */
    public FragmentThemeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.obraren.callshow.ui.view.LoadFailView loadFailView, LinearLayout loadingSetShow,
        TextView lottieText, com.airbnb.lottie.LottieAnimationView lottieView,
        RecyclerView contentList, RecyclerView titleList, TextView videoDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadFailView = loadFailView;
        this.loadingSetShow = loadingSetShow;
        this.lottieText = lottieText;
        this.lottieView = lottieView;
        this.contentList = contentList;
        this.titleList = titleList;
        this.videoDesc = videoDesc;
    }

    @NonNull
    public static FragmentThemeShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. When attachToRoot is false, the parent
        // only lends layout parameters and the caller adds the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThemeShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the layout from fragment_theme_show and returns the binding that ViewDataBinding
        // creates for it.
        return ViewDataBinding.<FragmentThemeShowBinding>inflateInternal(inflater, R.layout.fragment_theme_show, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentThemeShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThemeShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentThemeShowBinding>inflateInternal(inflater, R.layout.fragment_theme_show, null, false, component);
    }

    /**
     * The match is made on the fragment_theme_show layout id, so the view passed in should be that
     * layout's root.
     */
    public static FragmentThemeShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThemeShowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentThemeShowBinding)bind(component, view, R.layout.fragment_theme_show);
    }
}
