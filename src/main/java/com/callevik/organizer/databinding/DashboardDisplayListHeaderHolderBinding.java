/*
 * Gives a typed handle to the list header holder layout, exposing two text views, title and text.
 * Static factories either inflate that layout or bind to a view that is already inflated. Each
 * overload without a component argument fills in DataBindingUtil's default component, so all
 * inflate paths reach inflateInternal and all bind paths reach the base bind with one layout
 * resource.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class DashboardDisplayListHeaderHolderBinding extends ViewDataBinding {
    @NonNull
    public final CustomTypeFaceTextView text;

    @NonNull
    public final CustomTypeFaceTextView title;

    /**
     * Subclasses hand over the two text views they mapped, in text-then-title order.
     * _localFieldCount sets how many observable fields the base class tracks.
     */
    protected DashboardDisplayListHeaderHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTypeFaceTextView text, CustomTypeFaceTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.title = title;
    }

    @NonNull
    public static DashboardDisplayListHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayListHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. With attachToRoot true the inflated header is added to root; with
        // false, root only shapes its layout parameters.
        return ViewDataBinding.<DashboardDisplayListHeaderHolderBinding>inflateInternal(inflater, R.layout.dashboard_display_list_header_holder, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardDisplayListHeaderHolderBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayListHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the header is detached and has no container layout
        // parameters yet.
        return ViewDataBinding.<DashboardDisplayListHeaderHolderBinding>inflateInternal(inflater, R.layout.dashboard_display_list_header_holder, null, false, component);
    }

    @NonNull
    public static DashboardDisplayListHeaderHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayListHeaderHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this binding type, so view must be the root of this layout.
        return (DashboardDisplayListHeaderHolderBinding)bind(component, view, R.layout.dashboard_display_list_header_holder);
    }
}
