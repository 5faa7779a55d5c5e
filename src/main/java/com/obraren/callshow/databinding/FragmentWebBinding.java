/*
 * Gives typed, non-null access to the three views of the fragment_web layout: an action bar, a
 * load-failure view and a web view. inflate builds the layout and wraps it, and bind wraps a view
 * already inflated from it. Both go through ViewDataBinding, which creates the concrete subclass
 * and passes the views it found into this constructor.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

public abstract class FragmentWebBinding extends ViewDataBinding {

    @NonNull
    public final com.obraren.callshow.ui.view.CommonActionBar actionBar;

    @NonNull
    public final com.obraren.callshow.ui.view.LoadFailView loadFailView;

    @NonNull
    public final com.tencent.smtt.sdk.WebView webView;

    /**
     * The argument order must match the subclass's casts, because each view arrives untyped from a
     * slot and is only checked by that cast.
     */
    public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.obraren.callshow.ui.view.CommonActionBar actionBar, com.obraren.callshow.ui.view.LoadFailView loadFailView,
        com.tencent.smtt.sdk.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.loadFailView = loadFailView;
        this.webView = webView;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
        // layout parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
    }

    /**
     * The lookup uses the fragment_web layout id, so the view should be that layout's root.
     */
    public static FragmentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
    }
}
