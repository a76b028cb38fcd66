/*
 * Exposes the six views of the event_ticket_fee_breakdown_fragment_group_item layout as final
 * fields: the outer content container, a fee row, two text views, a show-details image and a
 * nested RecyclerView. Instances come either from the static inflate overloads, which create a new
 * tree from the layout, or from bind, which wraps a tree already inflated from it. Both routes
 * hand off to ViewDataBinding, which builds the concrete subclass for the layout and passes the
 * located views to the protected constructor. Overloads without a component use DataBindingUtil's
 * default one.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;

public abstract class EventTicketFeeBreakdownFragmentGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LinearLayout feeRow;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView showDetails;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * The two LinearLayout arguments share a type, and so do the two TextView arguments, so their
     * order decides which field each view lands in. content is the tree's root view and the other
     * five are its descendants.
     */
    protected EventTicketFeeBreakdownFragmentGroupItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout content, LinearLayout feeRow,
            RecyclerView recyclerView, ImageView showDetails, TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.feeRow = feeRow;
        this.recyclerView = recyclerView;
        this.showDetails = showDetails;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static EventTicketFeeBreakdownFragmentGroupItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With a non-null root and attachToRoot true, the new
        // row is added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTicketFeeBreakdownFragmentGroupItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<EventTicketFeeBreakdownFragmentGroupItemBinding>inflateInternal(inflater, R.layout.event_ticket_fee_breakdown_fragment_group_item, root, attachToRoot, component);
    }

    @NonNull
    public static EventTicketFeeBreakdownFragmentGroupItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventTicketFeeBreakdownFragmentGroupItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EventTicketFeeBreakdownFragmentGroupItemBinding>inflateInternal(inflater, R.layout.event_ticket_fee_breakdown_fragment_group_item, null, false, component);
    }

    public static EventTicketFeeBreakdownFragmentGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventTicketFeeBreakdownFragmentGroupItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (EventTicketFeeBreakdownFragmentGroupItemBinding)bind(component, view, R.layout.event_ticket_fee_breakdown_fragment_group_item);
    }
}
