/*
 * Exposes the views of the event_tickets_fragment layout as final fields: a toolbar, an outer and
 * an inner StateLayout, a capacity group with a total text, a handle image, a RecyclerView and a
 * custom floating-action menu. It also holds the binding of an included upgrade-package layout.
 * Instances come from the inflate overloads, which build a new tree, or from bind, which wraps an
 * existing one. Either way, ViewDataBinding creates the concrete subclass and passes the located
 * views to the protected constructor. upgradePackage is a child binding rather than a view, and
 * its own fields reach the included layout's views.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomFabMenu;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public abstract class EventTicketsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout capacityGroup;

    @NonNull
    public final CustomTypeFaceTextView capacityTotal;

    @NonNull
    public final CustomFabMenu customFabMenu;

    @NonNull
    public final StateLayout innerStateLayout;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final ImageView ticketClassHandle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The only nullable field. It holds a binding object rather than a view, and the annotation
     * permits null, so code reading it must allow for that.
     */
    @Nullable
    public final EventUpgradePackageBinding upgradePackage;

    /**
     * The two StateLayout arguments share a type, so stateLayout and innerStateLayout are told
     * apart only by argument order.
     */
    protected EventTicketsFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout capacityGroup, CustomTypeFaceTextView capacityTotal,
            CustomFabMenu customFabMenu, StateLayout innerStateLayout, RecyclerView recyclerview,
            StateLayout stateLayout, ImageView ticketClassHandle, Toolbar toolbar,
            EventUpgradePackageBinding upgradePackage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capacityGroup = capacityGroup;
        this.capacityTotal = capacityTotal;
        this.customFabMenu = customFabMenu;
        this.innerStateLayout = innerStateLayout;
        this.recyclerview = recyclerview;
        this.stateLayout = stateLayout;
        this.ticketClassHandle = ticketClassHandle;
        this.toolbar = toolbar;
        this.upgradePackage = upgradePackage;
    }

    @NonNull
    public static EventTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EventTicketsFragmentBinding>inflateInternal(inflater, R.layout.event_tickets_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static EventTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the tree detached, so the caller must add it
        // to a parent.
        return ViewDataBinding.<EventTicketsFragmentBinding>inflateInternal(inflater, R.layout.event_tickets_fragment, null, false, component);
    }

    public static EventTicketsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventTicketsFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (EventTicketsFragmentBinding)bind(component, view, R.layout.event_tickets_fragment);
    }
}
