/*
 * Declares the view fields shared by the sell_tickets_fragment layout variants: promo and comp
 * notices, order-total containers with their loading indicators, a seat map, an actions menu, a
 * state layout and a ticket list. Fields marked @Nullable are views that at least one variant
 * lacks. The Impl subclass passes null for seatMap and topLayout, and the Land subclass passes
 * null for all seven order-total, fee-warning and loading fields. Callers must therefore
 * null-check those fields before use. The static factories inflate or bind the layout by its id,
 * using DataBindingUtil's default component where none is given.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SellTicketsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View codesSeparator;
    @NonNull
    public final com.callevik.legacy.components.ui.TopButtonNotificationView compApplied;
    /**
     * Present in the Impl layout only; the Land subclass supplies null.
     */
    @Nullable
    public final com.callevik.organizer.sell.ui.CustomOrderTotalView customOrderTotalView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView eventTicketsRecyclerView;
    @Nullable
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView feesAndTaxesWarning;
    @Nullable
    public final com.callevik.legacy.components.ui.LoadingView loadingIndicator;
    @NonNull
    public final com.callevik.organizer.sell.ui.TicketsActionsMenu menuButtons;
    @Nullable
    public final com.callevik.organizer.sell.ui.CustomOrderTotalView newCustomOrderTotalView;
    @Nullable
    public final com.callevik.legacy.components.ui.LoadingView newLoadingIndicator;
    @Nullable
    public final android.widget.RelativeLayout newOrderTotalContainer;
    @Nullable
    public final android.widget.FrameLayout orderTotalContainer;
    @NonNull
    public final com.callevik.legacy.components.ui.TopButtonNotificationView promoApplied;
    /**
     * Only the Land subclass provides a seat map; Impl passes null, so code that draws seats must
     * handle its absence.
     */
    @Nullable
    public final com.callevik.organizer.sell.ui.SeatMapView seatMap;
    @NonNull
    public final com.callevik.shared.ui.StateLayout ticketsStateLayout;
    /**
     * Land binds its root LinearLayout here, while Impl keeps its root in a private field and
     * leaves this null.
     */
    @Nullable
    public final LinearLayout topLayout;
    /**
     * Parameter order is alphabetical by field name, and both subclasses cast their binding slots
     * into it in that order, so adding a view means updating every subclass call.
     */
    protected SellTicketsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View codesSeparator
        , com.callevik.legacy.components.ui.TopButtonNotificationView compApplied
        , com.callevik.organizer.sell.ui.CustomOrderTotalView customOrderTotalView
        , androidx.recyclerview.widget.RecyclerView eventTicketsRecyclerView
        , com.callevik.legacy.components.ui.CustomTypeFaceTextView feesAndTaxesWarning
        , com.callevik.legacy.components.ui.LoadingView loadingIndicator
        , com.callevik.organizer.sell.ui.TicketsActionsMenu menuButtons
        , com.callevik.organizer.sell.ui.CustomOrderTotalView newCustomOrderTotalView
        , com.callevik.legacy.components.ui.LoadingView newLoadingIndicator
        , android.widget.RelativeLayout newOrderTotalContainer
        , android.widget.FrameLayout orderTotalContainer
        , com.callevik.legacy.components.ui.TopButtonNotificationView promoApplied
        , com.callevik.organizer.sell.ui.SeatMapView seatMap
        , com.callevik.shared.ui.StateLayout ticketsStateLayout
        , LinearLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codesSeparator = codesSeparator;
        this.compApplied = compApplied;
        this.customOrderTotalView = customOrderTotalView;
        this.eventTicketsRecyclerView = eventTicketsRecyclerView;
        this.feesAndTaxesWarning = feesAndTaxesWarning;
        this.loadingIndicator = loadingIndicator;
        this.menuButtons = menuButtons;
        this.newCustomOrderTotalView = newCustomOrderTotalView;
        this.newLoadingIndicator = newLoadingIndicator;
        this.newOrderTotalContainer = newOrderTotalContainer;
        this.orderTotalContainer = orderTotalContainer;
        this.promoApplied = promoApplied;
        this.seatMap = seatMap;
        this.ticketsStateLayout = ticketsStateLayout;
        this.topLayout = topLayout;
    }

    @NonNull
    public static SellTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated fragment layout to root, while false only borrows
        // root's layout parameters.
        return ViewDataBinding.<SellTicketsFragmentBinding>inflateInternal(inflater, com.callevik.organizer.R.layout.sell_tickets_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SellTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the caller is responsible for attaching the returned root.
        return ViewDataBinding.<SellTicketsFragmentBinding>inflateInternal(inflater, com.callevik.organizer.R.layout.sell_tickets_fragment, null, false, component);
    }
    public static SellTicketsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SellTicketsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id from the given view, and the cast
        // narrows it to this type.
        return (SellTicketsFragmentBinding)bind(component, view, com.callevik.organizer.R.layout.sell_tickets_fragment);
    }
}
