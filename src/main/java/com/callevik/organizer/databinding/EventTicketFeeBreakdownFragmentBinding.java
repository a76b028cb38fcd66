/*
 * Exposes the views of the event_ticket_fee_breakdown_fragment layout as final fields: two
 * RecyclerViews (costRecyclerView and earningsRecyclerView), a sales-channel label and a title
 * TextView. Callers get an instance by inflating the layout with inflate or by wrapping an
 * existing view tree with bind. In each case ViewDataBinding builds the concrete subclass for the
 * layout id and passes the views it found to the protected constructor. The class only stores
 * references and sets no data on the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class EventTicketFeeBreakdownFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView costRecyclerView;

    @NonNull
    public final RecyclerView earningsRecyclerView;

    @NonNull
    public final CustomTypeFaceTextView salesChannel;

    @NonNull
    public final TextView searchTitleView;

    /**
     * Views arrive in the order the subclass lists them. The two RecyclerView arguments share a
     * type, so swapping them would silently swap which list each field refers to.
     */
    protected EventTicketFeeBreakdownFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView costRecyclerView, RecyclerView earningsRecyclerView,
            CustomTypeFaceTextView salesChannel, TextView searchTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.costRecyclerView = costRecyclerView;
        this.earningsRecyclerView = earningsRecyclerView;
        this.salesChannel = salesChannel;
        this.searchTitleView = searchTitleView;
    }

    @NonNull
    public static EventTicketFeeBreakdownFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTicketFeeBreakdownFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, it supplies layout parameters for the inflated root view even if
        // attachToRoot is false.
        return ViewDataBinding.<EventTicketFeeBreakdownFragmentBinding>inflateInternal(inflater, R.layout.event_ticket_fee_breakdown_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static EventTicketFeeBreakdownFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTicketFeeBreakdownFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<EventTicketFeeBreakdownFragmentBinding>inflateInternal(inflater, R.layout.event_ticket_fee_breakdown_fragment, null, false, component);
    }

    public static EventTicketFeeBreakdownFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventTicketFeeBreakdownFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of this layout's tree.
        return (EventTicketFeeBreakdownFragmentBinding)bind(component, view, R.layout.event_ticket_fee_breakdown_fragment);
    }
}
