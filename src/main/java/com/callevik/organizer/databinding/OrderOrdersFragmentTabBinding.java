/*
 * Types the orders-tab layout as a binding with a RecyclerView, a StateLayout and a
 * CustomSwipeRefreshLayout, all public and final, and offers static inflate and bind factories.
 * Each factory ends in one base-class call with layout id order_orders_fragment_tab and casts the
 * result to this type. Shorter overloads supply DataBindingUtil's default component, or an
 * unattached null parent.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class OrderOrdersFragmentTabBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final com.callevik.shared.ui.StateLayout stateLayout;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Views arrive as recyclerview, stateLayout, swipeRefreshLayout. Their types differ, so a
     * misordered call fails to compile rather than wiring the wrong view.
     */
    protected OrderOrdersFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview, com.callevik.shared.ui.StateLayout stateLayout, com.callevik.legacy.components.ui.CustomSwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The three fields are final and set only here.
        this.recyclerview = recyclerview;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Default-component form taking an optional parent and attach choice.
     */
    public static OrderOrdersFragmentTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrdersFragmentTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the binding created for this layout id extends this type.
        return (OrderOrdersFragmentTabBinding)inflateInternal(inflater, R.layout.order_orders_fragment_tab, root, attachToRoot, component);
    }

    public static OrderOrdersFragmentTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parent-less form using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrdersFragmentTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's XML layout attributes produce no layout parameters until
        // the view is placed somewhere.
        return (OrderOrdersFragmentTabBinding)inflateInternal(inflater, R.layout.order_orders_fragment_tab, null, false, component);
    }

    public static OrderOrdersFragmentTabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrdersFragmentTabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated tab view rather than creating one.
        return (OrderOrdersFragmentTabBinding)bind(component, view, R.layout.order_orders_fragment_tab);
    }

}
