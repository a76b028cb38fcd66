/*
 * Binds the printing-filter header layout, exposing three checkboxes and a StateLayout as final
 * fields. It offers static factories that inflate the layout or wrap its existing root. The
 * component-free overloads fill in DataBindingUtil's default and forward to the deprecated
 * Object-typed overloads. Those pass the layout id to ViewDataBinding so it can build the subclass
 * that assigns the fields.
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
import com.callevik.shared.ui.StateLayout;

public abstract class OrderPrintingFilterHeaderBinding extends ViewDataBinding {
    /**
     * All four fields are final and non-null, assigned once in the constructor below.
     */
    @NonNull
    public final CustomTypeFaceCheckBox allTickets;

    @NonNull
    public final CustomTypeFaceCheckBox header;

    @NonNull
    public final CustomTypeFaceCheckBox receipts;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * The subclass supplies the views in this parameter order, which differs from the slot order
     * it used to find them. The local field count is passed through unchanged.
     */
    protected OrderPrintingFilterHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomTypeFaceCheckBox allTickets, CustomTypeFaceCheckBox header,
            CustomTypeFaceCheckBox receipts, StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTickets = allTickets;
        this.header = header;
        this.receipts = receipts;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static OrderPrintingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot chooses between adding the header to root and only
        // borrowing root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderPrintingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library builds the binding by layout id; keep order_printing_filter_header and this
        // class paired, since the type argument only fixes the static type.
        return ViewDataBinding.<OrderPrintingFilterHeaderBinding>inflateInternal(inflater, R.layout.order_printing_filter_header, root, attachToRoot, component);
    }

    @NonNull
    public static OrderPrintingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderPrintingFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the header's own layout params are not resolved against
        // any container.
        return ViewDataBinding.<OrderPrintingFilterHeaderBinding>inflateInternal(inflater, R.layout.order_printing_filter_header, null, false, component);
    }

    public static OrderPrintingFilterHeaderBinding bind(@NonNull View view) {
        // view must be the root of order_printing_filter_header; the default component is filled
        // in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OrderPrintingFilterHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to create for view.
        return (OrderPrintingFilterHeaderBinding)bind(component, view, R.layout.order_printing_filter_header);
    }
}
