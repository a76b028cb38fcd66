/*
 * Gives a typed handle to the progress-table holder layout and exposes its single ProgressTable
 * view. Static factories either inflate that layout or attach to a view that is already inflated.
 * Each overload without a component forwards to the one that takes DataBindingUtil's default
 * component, so all inflate paths end in inflateInternal and all bind paths end in the base bind,
 * with the same layout resource.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.dashboard.ui.ProgressTable;

public abstract class DashboardDashboardProgressTableHolderBinding extends ViewDataBinding {
    @NonNull
    public final ProgressTable progressTable;

    /**
     * Subclasses pass in the view they resolved from the layout. _localFieldCount tells the base
     * class how many observable fields this binding tracks.
     */
    protected DashboardDashboardProgressTableHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressTable progressTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressTable = progressTable;
    }

    @NonNull
    public static DashboardDashboardProgressTableHolderBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component registered through DataBindingUtil, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDashboardProgressTableHolderBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the new view to root, while false only
        // uses root to build layout parameters.
        return ViewDataBinding.<DashboardDashboardProgressTableHolderBinding>inflateInternal(inflater, R.layout.dashboard_dashboard_progress_table_holder, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardDashboardProgressTableHolderBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDashboardProgressTableHolderBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root gets no parent-derived layout parameters until
        // it is added to a container.
        return ViewDataBinding.<DashboardDashboardProgressTableHolderBinding>inflateInternal(inflater, R.layout.dashboard_dashboard_progress_table_holder, null, false, component);
    }

    @NonNull
    public static DashboardDashboardProgressTableHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDashboardProgressTableHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view passed in must be the root of this layout, because the result is cast to this
        // binding type.
        return (DashboardDashboardProgressTableHolderBinding)bind(component, view, R.layout.dashboard_dashboard_progress_table_holder);
    }
}
