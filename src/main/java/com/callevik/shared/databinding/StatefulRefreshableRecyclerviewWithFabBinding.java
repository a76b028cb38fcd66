/*
 * Holds the five views of the layout that combines a toolbar, a swipe-refresh layout, a state
 * layout, a recycler view and a floating action button. It also provides static factories that
 * inflate that layout or attach to an already inflated one. The subclass pulls the views out of
 * the inflated hierarchy and passes them to the constructor. Each non-deprecated factory delegates
 * to its deprecated overload with DataBindingUtil's default component, and that overload reaches
 * inflateInternal or bind with this layout's resource id.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout;
import com.callevik.shared.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding class for placing a RecyclerView within a stateful layout and swipe refresh layout with a fab
 */
public abstract class StatefulRefreshableRecyclerviewWithFabBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once by the constructor, so callers can use them
     * directly after inflate or bind returns.
     */
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments must already be
     * cast to the listed types.
     */
    protected StatefulRefreshableRecyclerviewWithFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fab, RecyclerView recyclerview, StateLayout stateLayout,
            CustomSwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerview = recyclerview;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static StatefulRefreshableRecyclerviewWithFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static StatefulRefreshableRecyclerviewWithFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StatefulRefreshableRecyclerviewWithFabBinding>inflateInternal(inflater, R.layout.stateful_refreshable_recyclerview_with_fab, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static StatefulRefreshableRecyclerviewWithFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static StatefulRefreshableRecyclerviewWithFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StatefulRefreshableRecyclerviewWithFabBinding>inflateInternal(inflater, R.layout.stateful_refreshable_recyclerview_with_fab, null, false, component);
    }

    /**
     * Use this when the view was inflated from this same layout without data binding. The returned
     * binding then holds that view's children.
     */
    public static StatefulRefreshableRecyclerviewWithFabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static StatefulRefreshableRecyclerviewWithFabBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, which relies on the view having been inflated
        // from this layout.
        return (StatefulRefreshableRecyclerviewWithFabBinding)bind(component, view, R.layout.stateful_refreshable_recyclerview_with_fab);
    }
}
