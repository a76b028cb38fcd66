/*
 * Binds the print-ticket row layout, whose only exposed view is a checkbox. It offers static
 * factories that inflate the layout or wrap an existing root view. The overloads without a
 * component supply DataBindingUtil's default and forward to the deprecated Object-typed overloads,
 * which pass the layout id to ViewDataBinding so it can build the concrete subclass.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.organizer.R;

public abstract class OrderPrintTicketHolderBinding extends ViewDataBinding {
    @NonNull
    public final CustomTypeFaceCheckBox selection;

    /**
     * selection is assigned once here and stays final. The local field count is handed to the base
     * class unchanged.
     */
    protected OrderPrintTicketHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomTypeFaceCheckBox selection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selection = selection;
    }

    @NonNull
    public static OrderPrintTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated checkbox row is added to
        // root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderPrintTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library builds the binding by layout id; the type argument only fixes the static
        // type, so this layout and this class must stay paired.
        return ViewDataBinding.<OrderPrintTicketHolderBinding>inflateInternal(inflater, R.layout.order_print_ticket_holder, root, attachToRoot, component);
    }

    @NonNull
    public static OrderPrintTicketHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderPrintTicketHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the row's own layout params are not resolved
        // against a container.
        return ViewDataBinding.<OrderPrintTicketHolderBinding>inflateInternal(inflater, R.layout.order_print_ticket_holder, null, false, component);
    }

    public static OrderPrintTicketHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OrderPrintTicketHolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the library knows which binding to build. view is expected to be
        // the root of order_print_ticket_holder.
        return (OrderPrintTicketHolderBinding)bind(component, view, R.layout.order_print_ticket_holder);
    }
}
