/*
 * Holds typed references to the four text views of one ticket holder row: attendee name, seating,
 * secondary code and ticket type. It offers static factories that inflate
 * order_assign_fragment_ticket_holder or bind to a view of it that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to those that take one, which
 * delegate to ViewDataBinding and cast the result to this type. Subclasses supply the four views
 * through the protected constructor, and they stay fixed in final fields.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class OrderAssignFragmentTicketHolderBinding extends ViewDataBinding {
    @NonNull
    public final CustomTypeFaceTextView myEventsAttendeeName;
    @NonNull
    public final CustomTypeFaceTextView myEventsAttendeeSeating;
    @NonNull
    public final CustomTypeFaceTextView myEventsAttendeeSecondaryCode;
    @NonNull
    public final CustomTypeFaceTextView myEventsAttendeeTicketType;
    /**
     * Parameters are in alphabetical order, which differs from the layout slot order that
     * subclasses map, so each view must go to its matching parameter.
     */
    protected OrderAssignFragmentTicketHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTypeFaceTextView myEventsAttendeeName
        , CustomTypeFaceTextView myEventsAttendeeSeating
        , CustomTypeFaceTextView myEventsAttendeeSecondaryCode
        , CustomTypeFaceTextView myEventsAttendeeTicketType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myEventsAttendeeName = myEventsAttendeeName;
        this.myEventsAttendeeSeating = myEventsAttendeeSeating;
        this.myEventsAttendeeSecondaryCode = myEventsAttendeeSecondaryCode;
        this.myEventsAttendeeTicketType = myEventsAttendeeTicketType;
    }
    @NonNull
    public static OrderAssignFragmentTicketHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the row is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderAssignFragmentTicketHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the ticket holder layout and casts the binding, which throws ClassCastException
        // if it has another type.
        return (OrderAssignFragmentTicketHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_assign_fragment_ticket_holder, root, attachToRoot, component);
    }
    @NonNull
    public static OrderAssignFragmentTicketHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderAssignFragmentTicketHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is returned unattached.
        return (OrderAssignFragmentTicketHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_assign_fragment_ticket_holder, null, false, component);
    }
    @NonNull
    public static OrderAssignFragmentTicketHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderAssignFragmentTicketHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a row view that already exists, using this layout's id.
        return (OrderAssignFragmentTicketHolderBinding)bind(component, view, R.layout.order_assign_fragment_ticket_holder);
    }
}
