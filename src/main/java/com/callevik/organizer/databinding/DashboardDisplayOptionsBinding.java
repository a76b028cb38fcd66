/*
 * Gives a typed handle to the display options layout, exposing its list, state layout and toolbar.
 * Static factories either inflate the layout or wrap an existing root view. The component-free
 * overloads forward with DataBindingUtil's default component, so both creation paths end in the
 * same inflateInternal or base bind call for this layout resource.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class DashboardDisplayOptionsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A concrete subclass provides the three resolved views in list, state layout, toolbar order.
     * _localFieldCount is how many observable fields the base class should track.
     */
    protected DashboardDisplayOptionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, StateLayout stateLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static DashboardDisplayOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater: attachToRoot true adds the screen to root, while false uses
        // root, if any, only for layout parameters.
        return ViewDataBinding.<DashboardDisplayOptionsBinding>inflateInternal(inflater, R.layout.dashboard_display_options, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardDisplayOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, leaving the view detached until a caller adds it somewhere.
        return ViewDataBinding.<DashboardDisplayOptionsBinding>inflateInternal(inflater, R.layout.dashboard_display_options, null, false, component);
    }

    @NonNull
    public static DashboardDisplayOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayOptionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of this layout, because the returned binding is cast to this type.
        return (DashboardDisplayOptionsBinding)bind(component, view, R.layout.dashboard_display_options);
    }
}
