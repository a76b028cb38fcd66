/*
 * Gives a typed handle to the display ticket holder layout, exposing a name text view and a
 * selection check box. Static factories inflate the layout or attach to an already-inflated root.
 * Every overload without a component substitutes DataBindingUtil's default component and
 * delegates, so inflation ends in inflateInternal and attachment ends in the base bind with the
 * same layout.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class DashboardDisplayTicketHolderBinding extends ViewDataBinding {
    @NonNull
    public final CustomTypeFaceTextView name;

    @NonNull
    public final CheckBox selection;

    /**
     * Subclasses provide the name view and the check box after mapping. _localFieldCount tells the
     * base class how many observable fields to follow.
     */
    protected DashboardDisplayTicketHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTypeFaceTextView name, CheckBox selection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.selection = selection;
    }

    @NonNull
    public static DashboardDisplayTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false keeps it detached and uses root only for
        // layout parameters.
        return ViewDataBinding.<DashboardDisplayTicketHolderBinding>inflateInternal(inflater, R.layout.dashboard_display_ticket_holder, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardDisplayTicketHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Has no parent, so the row is detached and gets layout parameters only when it is placed
        // in a container.
        return ViewDataBinding.<DashboardDisplayTicketHolderBinding>inflateInternal(inflater, R.layout.dashboard_display_ticket_holder, null, false, component);
    }

    @NonNull
    public static DashboardDisplayTicketHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardDisplayTicketHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casting requires view to be the root of this layout; a view from another layout cannot
        // be bound here.
        return (DashboardDisplayTicketHolderBinding)bind(component, view, R.layout.dashboard_display_ticket_holder);
    }
}
