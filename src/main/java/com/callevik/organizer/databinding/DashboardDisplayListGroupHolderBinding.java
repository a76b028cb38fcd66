/*
 * Gives a typed handle to the list group holder layout, exposing its chevron image and title text.
 * Static factories either inflate the layout or attach to an existing root view. Overloads without
 * a component pass DataBindingUtil's default component on to the component-taking overloads, which
 * call inflateInternal or the base bind with the same layout resource.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class DashboardDisplayListGroupHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chevron;

    @NonNull
    public final CustomTypeFaceTextView title;

    /**
     * A concrete subclass supplies both views after mapping the layout. _localFieldCount is handed
     * to the base class as the number of observed fields.
     */
    protected DashboardDisplayListGroupHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView chevron, CustomTypeFaceTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.title = title;
    }

    @NonNull
    public static DashboardDisplayListGroupHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil, which is null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayListGroupHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<DashboardDisplayListGroupHolderBinding>inflateInternal(inflater, R.layout.dashboard_display_list_group_holder, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardDisplayListGroupHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayListGroupHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the row gets layout parameters only when it is later added to a
        // container.
        return ViewDataBinding.<DashboardDisplayListGroupHolderBinding>inflateInternal(inflater, R.layout.dashboard_display_list_group_holder, null, false, component);
    }

    @NonNull
    public static DashboardDisplayListGroupHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayListGroupHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Only a view that is the root of this layout can be bound, since the result is cast to
        // this binding type.
        return (DashboardDisplayListGroupHolderBinding)bind(component, view, R.layout.dashboard_display_list_group_holder);
    }
}
