/*
 * Holds typed references to the three views of the order assign layout (a recycler view, a state
 * layout and a toolbar) and offers static factories for it. inflate builds the layout from
 * order_assign_fragment, with or without a parent, and bind wraps a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on, and each result
 * from ViewDataBinding is cast to this type. The views are set once in the protected constructor
 * and kept in final fields.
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

public abstract class OrderAssignFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots a
     * subclass uses.
     */
    protected OrderAssignFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerview
        , StateLayout stateLayout
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }
    @NonNull
    public static OrderAssignFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the views are added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderAssignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned is not of this type.
        return (OrderAssignFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_assign_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static OrderAssignFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderAssignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Neither a parent nor attachment is used, so the caller adds the root view to a
        // container.
        return (OrderAssignFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_assign_fragment, null, false, component);
    }
    @NonNull
    public static OrderAssignFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderAssignFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout.
        return (OrderAssignFragmentBinding)bind(component, view, R.layout.order_assign_fragment);
    }
}
