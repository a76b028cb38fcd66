/*
 * Exposes the four bound views of the sell_ticket_review_holder layout as final fields: a dot
 * image, a price view and two typed text views. Static factories either inflate that layout or
 * attach to an already inflated view. Every overload ends in one of two paths, inflateInternal for
 * new views and the base bind for existing ones, and both are keyed by the same layout id. The
 * overloads without a component argument substitute DataBindingUtil's default component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SellTicketReviewHolderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ticketClassDot;
    @NonNull
    public final com.callevik.organizer.sell.ui.TicketPriceView ticketClassPrice;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView ticketMod;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView ticketType;
    protected SellTicketReviewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ticketClassDot
        , com.callevik.organizer.sell.ui.TicketPriceView ticketClassPrice
        , com.callevik.legacy.components.ui.CustomTypeFaceTextView ticketMod
        , com.callevik.legacy.components.ui.CustomTypeFaceTextView ticketType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketClassDot = ticketClassDot;
        this.ticketClassPrice = ticketClassPrice;
        this.ticketMod = ticketMod;
        this.ticketType = ticketType;
    }

    @NonNull
    public static SellTicketReviewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both inflate paths
        // end at inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellTicketReviewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SellTicketReviewHolderBinding>inflateInternal(inflater, com.callevik.organizer.R.layout.sell_ticket_review_holder, root, attachToRoot, component);
    }
    @NonNull
    public static SellTicketReviewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellTicketReviewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<SellTicketReviewHolderBinding>inflateInternal(inflater, com.callevik.organizer.R.layout.sell_ticket_review_holder, null, false, component);
    }
    public static SellTicketReviewHolderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SellTicketReviewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding the base bind builds, and the cast
        // narrows that result to this type.
        return (SellTicketReviewHolderBinding)bind(component, view, com.callevik.organizer.R.layout.sell_ticket_review_holder);
    }
}
