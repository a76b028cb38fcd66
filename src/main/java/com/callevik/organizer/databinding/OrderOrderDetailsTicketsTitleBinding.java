/*
 * Provides typed entry points for the tickets-title layout. Each inflate and bind overload ends in
 * one base-class call with layout id order_order_details_tickets_title and casts the returned
 * binding to this type. The shorter overloads fill in DataBindingUtil's default component, and the
 * inflater-only forms also pass a null parent and no attaching. No view fields are declared, so a
 * subclass supplies only the three base constructor arguments.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class OrderOrderDetailsTicketsTitleBinding extends ViewDataBinding {
        /**
         * _localFieldCount is the number of observable fields the subclass will track.
         */
        protected OrderOrderDetailsTicketsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static OrderOrderDetailsTicketsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrderDetailsTicketsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding built for this layout id extends this type. With
        // attachToRoot false and a non-null root, the parent serves only to produce layout
        // parameters.
        return (OrderOrderDetailsTicketsTitleBinding)inflateInternal(inflater, R.layout.order_order_details_tickets_title, root, attachToRoot, component);
    }

    public static OrderOrderDetailsTicketsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrderDetailsTicketsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's XML layout attributes yield no layout parameters until
        // the view is added somewhere.
        return (OrderOrderDetailsTicketsTitleBinding)inflateInternal(inflater, R.layout.order_order_details_tickets_title, null, false, component);
    }

    public static OrderOrderDetailsTicketsTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrderDetailsTicketsTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (OrderOrderDetailsTicketsTitleBinding)bind(component, view, R.layout.order_order_details_tickets_title);
    }

}
