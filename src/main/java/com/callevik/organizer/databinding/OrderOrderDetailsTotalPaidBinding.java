/*
 * Exposes the total-paid layout as a typed binding with one public text view, orderBottomLineCost,
 * plus the static ways to obtain it. Each inflate or bind overload ends in a base-class call that
 * uses layout id order_order_details_total_paid and casts the result to this type. The shorter
 * forms supply DataBindingUtil's default component, and the forms without a parent pass a null
 * root and no attaching. A subclass constructor must pass the text view it found in the inflated
 * tree.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class OrderOrderDetailsTotalPaidBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView orderBottomLineCost;

    /**
     * The subclass passes the view it located in the inflated tree. The field is final, so it is
     * set once here and never replaced.
     */
    protected OrderOrderDetailsTotalPaidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.callevik.legacy.components.ui.CustomTypeFaceTextView orderBottomLineCost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderBottomLineCost = orderBottomLineCost;
    }

    /**
     * Default-component form for inflating with a parent, optionally attaching to it.
     */
    public static OrderOrderDetailsTotalPaidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrderDetailsTotalPaidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the binding created for this layout id extends this type.
        // With attachToRoot false, the parent is used only for layout parameters.
        return (OrderOrderDetailsTotalPaidBinding)inflateInternal(inflater, R.layout.order_order_details_total_paid, root, attachToRoot, component);
    }

    public static OrderOrderDetailsTotalPaidBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Form without a parent, delegating with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrderDetailsTotalPaidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's XML layout attributes produce no layout parameters until
        // the view is added somewhere.
        return (OrderOrderDetailsTotalPaidBinding)inflateInternal(inflater, R.layout.order_order_details_total_paid, null, false, component);
    }

    public static OrderOrderDetailsTotalPaidBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrderDetailsTotalPaidBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than creating one.
        return (OrderOrderDetailsTotalPaidBinding)bind(component, view, R.layout.order_order_details_total_paid);
    }

}
