/*
 * Gives typed, non-null access to the four views of the fragment_theme_list layout: a refresh
 * container, a load-failure view and two RecyclerViews. Callers get an instance in one of two
 * ways. inflate builds the layout and binds it. bind attaches to a view already inflated from that
 * layout. Both paths go through ViewDataBinding, which creates the concrete subclass and passes
 * the views it found into this constructor.
 */
package com.obraren.callshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obraren.callshow.R;

public abstract class FragmentThemeListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout listRefresh;

    @NonNull
    public final com.obraren.callshow.ui.view.LoadFailView loadFailView;

    @NonNull
    public final RecyclerView themeList;

    @NonNull
    public final RecyclerView titleList;

    /**
     * The fields are final, so a binding always points at the views of the one inflated layout it
     * was built for. The view arguments must come in the same order the subclass casts its slots;
     * swapping themeList and titleList would still compile but bind the wrong list.
     */
    public FragmentThemeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout listRefresh, com.obraren.callshow.ui.view.LoadFailView loadFailView,
        RecyclerView themeList, RecyclerView titleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRefresh = listRefresh;
        this.loadFailView = loadFailView;
        this.themeList = themeList;
        this.titleList = titleList;
    }

    @NonNull
    public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent from DataBindingUtil so callers need not pass
        // one. When attachToRoot is false, root only provides layout parameters and the caller
        // adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentThemeListBinding>inflateInternal(inflater, R.layout.fragment_theme_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout parameters and is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentThemeListBinding>inflateInternal(inflater, R.layout.fragment_theme_list, null, false, component);
    }

    /**
     * The lookup is keyed by the fragment_theme_list layout id, so the view passed in is expected
     * to be the root inflated from that layout.
     */
    public static FragmentThemeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThemeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentThemeListBinding)bind(component, view, R.layout.fragment_theme_list);
    }
}
