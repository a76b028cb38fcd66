/*
 * Defines the typed binding for one order line-item row: four public text views, named discount,
 * new, old and ticket, plus static factories. The inflate and bind overloads each end in one
 * base-class call keyed by layout id order_order_line_item and cast the result to this type.
 * Shorter forms fill in DataBindingUtil's default component, or a null parent with no attaching.
 * Subclasses find the four views in the inflated tree and pass them to the constructor.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class OrderOrderLineItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView orderLineItemDiscount;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView orderLineItemNew;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView orderLineItemOld;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView orderLineItemTicket;

    /**
     * Views arrive in the order discount, new, old, ticket. All four share one type, so a caller
     * that swaps two still compiles but fills the wrong fields.
     */
    protected OrderOrderLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.callevik.legacy.components.ui.CustomTypeFaceTextView orderLineItemDiscount, com.callevik.legacy.components.ui.CustomTypeFaceTextView orderLineItemNew, com.callevik.legacy.components.ui.CustomTypeFaceTextView orderLineItemOld, com.callevik.legacy.components.ui.CustomTypeFaceTextView orderLineItemTicket) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and assigned exactly once, here.
        this.orderLineItemDiscount = orderLineItemDiscount;
        this.orderLineItemNew = orderLineItemNew;
        this.orderLineItemOld = orderLineItemOld;
        this.orderLineItemTicket = orderLineItemTicket;
    }

    /**
     * Default-component form that inflates with an optional parent.
     */
    public static OrderOrderLineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrderLineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding made for this layout id extends this type. When
        // attachToRoot is false, a non-null root only supplies layout parameters.
        return (OrderOrderLineItemBinding)inflateInternal(inflater, R.layout.order_order_line_item, root, attachToRoot, component);
    }

    public static OrderOrderLineItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrderLineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the row's root gets no layout parameters from its XML attributes
        // until it is added to a list or container.
        return (OrderOrderLineItemBinding)inflateInternal(inflater, R.layout.order_order_line_item, null, false, component);
    }

    public static OrderOrderLineItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrderLineItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated row, for example a recycled view, instead of inflating a new
        // one.
        return (OrderOrderLineItemBinding)bind(component, view, R.layout.order_order_line_item);
    }

}
