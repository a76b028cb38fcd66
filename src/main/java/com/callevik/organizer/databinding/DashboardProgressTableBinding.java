/*
 * Gives a typed handle to the progress table layout, exposing its header area, arc progress
 * indicator, progress texts, list and title. Static factories either inflate the layout or attach
 * to a view that is already inflated. Overloads without a component forward with DataBindingUtil's
 * default component, so all paths end in inflateInternal or the base bind with the same layout
 * resource. A concrete subclass resolves the seven views and passes them to the protected
 * constructor.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.ArcProgressBar;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class DashboardProgressTableBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so a caller needs a cast to use any widget-specific methods on the
     * header.
     */
    @NonNull
    public final View headerProgress;

    @NonNull
    public final CustomTypeFaceTextView progressHeaderSeeMore;

    /**
     * The arc indicator sits beside the progress text and title fields; this class only holds it
     * and does not set any value on it.
     */
    @NonNull
    public final ArcProgressBar progressIndicator;

    @NonNull
    public final CustomTypeFaceTextView progressText;

    @NonNull
    public final CustomTypeFaceTextView progressTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTypeFaceTextView title;

    /**
     * The seven views must arrive in the parameter order shown, since each one is assigned to the
     * field of the same name. _localFieldCount is the number of observed fields that the base
     * class tracks.
     */
    protected DashboardProgressTableBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View headerProgress, CustomTypeFaceTextView progressHeaderSeeMore,
        ArcProgressBar progressIndicator, CustomTypeFaceTextView progressText,
        CustomTypeFaceTextView progressTitle, RecyclerView recyclerView,
        CustomTypeFaceTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerProgress = headerProgress;
        this.progressHeaderSeeMore = progressHeaderSeeMore;
        this.progressIndicator = progressIndicator;
        this.progressText = progressText;
        this.progressTitle = progressTitle;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static DashboardProgressTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardProgressTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the table is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DashboardProgressTableBinding>inflateInternal(inflater, R.layout.dashboard_progress_table, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardProgressTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardProgressTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the table stays detached and has no container layout
        // parameters.
        return ViewDataBinding.<DashboardProgressTableBinding>inflateInternal(inflater, R.layout.dashboard_progress_table, null, false, component);
    }

    @NonNull
    public static DashboardProgressTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardProgressTableBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout, because the result is cast to this binding type.
        return (DashboardProgressTableBinding)bind(component, view, R.layout.dashboard_progress_table);
    }
}
