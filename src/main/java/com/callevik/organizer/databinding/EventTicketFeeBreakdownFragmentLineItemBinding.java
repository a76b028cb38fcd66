/*
 * Exposes the two text views of the event_ticket_fee_breakdown_fragment_line_item layout, text1
 * and text2, as final fields. Callers either inflate the layout through an inflate overload or
 * wrap an existing tree through bind. ViewDataBinding then creates the concrete subclass for that
 * layout and hands the two views to the protected constructor. The component-free overloads pass
 * DataBindingUtil's default component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class EventTicketFeeBreakdownFragmentLineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Both arguments are TextViews, so swapping them in a subclass would swap text1 and text2
     * without any compile error.
     */
    protected EventTicketFeeBreakdownFragmentLineItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static EventTicketFeeBreakdownFragmentLineItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTicketFeeBreakdownFragmentLineItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root supplies the layout parameters of the inflated view even when
        // attachToRoot is false. The view is attached only when root is non-null and attachToRoot
        // is true.
        return ViewDataBinding.<EventTicketFeeBreakdownFragmentLineItemBinding>inflateInternal(inflater, R.layout.event_ticket_fee_breakdown_fragment_line_item, root, attachToRoot, component);
    }

    @NonNull
    public static EventTicketFeeBreakdownFragmentLineItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTicketFeeBreakdownFragmentLineItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EventTicketFeeBreakdownFragmentLineItemBinding>inflateInternal(inflater, R.layout.event_ticket_fee_breakdown_fragment_line_item, null, false, component);
    }

    public static EventTicketFeeBreakdownFragmentLineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventTicketFeeBreakdownFragmentLineItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only on the root of a tree inflated from the line-item layout; the cast assumes
        // the binding found for it is of this type.
        return (EventTicketFeeBreakdownFragmentLineItemBinding)bind(component, view, R.layout.event_ticket_fee_breakdown_fragment_line_item);
    }
}
