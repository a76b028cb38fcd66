/*
 * Exposes the five views of the event_tickets_fragment_class_holder layout as final fields: a
 * handle image and four text views for a ticket class's name, note, price and free-price label.
 * Callers build an instance with an inflate overload, which creates a new tree from that layout,
 * or with bind, which wraps a tree already inflated from it. ViewDataBinding creates the concrete
 * subclass and passes the located views to the protected constructor. The component-free overloads
 * forward DataBindingUtil's default component.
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

public abstract class EventTicketsFragmentClassHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ticketClassHandle;

    @NonNull
    public final CustomTypeFaceTextView ticketClassName;

    @NonNull
    public final CustomTypeFaceTextView ticketClassNote;

    @NonNull
    public final CustomTypeFaceTextView ticketClassPrice;

    @NonNull
    public final CustomTypeFaceTextView ticketClassPriceFree;

    /**
     * Four arguments share the CustomTypeFaceTextView type. A subclass that reorders them would,
     * for example, put the price view in ticketClassNote with no compile error.
     */
    protected EventTicketsFragmentClassHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ticketClassHandle, CustomTypeFaceTextView ticketClassName,
            CustomTypeFaceTextView ticketClassNote, CustomTypeFaceTextView ticketClassPrice,
            CustomTypeFaceTextView ticketClassPriceFree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketClassHandle = ticketClassHandle;
        this.ticketClassName = ticketClassName;
        this.ticketClassNote = ticketClassNote;
        this.ticketClassPrice = ticketClassPrice;
        this.ticketClassPriceFree = ticketClassPriceFree;
    }

    @NonNull
    public static EventTicketsFragmentClassHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTicketsFragmentClassHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the inflated view gets layout parameters from root. It is added to
        // root only when attachToRoot is also true.
        return ViewDataBinding.<EventTicketsFragmentClassHolderBinding>inflateInternal(inflater, R.layout.event_tickets_fragment_class_holder, root, attachToRoot, component);
    }

    @NonNull
    public static EventTicketsFragmentClassHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTicketsFragmentClassHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<EventTicketsFragmentClassHolderBinding>inflateInternal(inflater, R.layout.event_tickets_fragment_class_holder, null, false, component);
    }

    public static EventTicketsFragmentClassHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventTicketsFragmentClassHolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view that is the root of this layout's tree.
        return (EventTicketsFragmentClassHolderBinding)bind(component, view, R.layout.event_tickets_fragment_class_holder);
    }
}
