/*
 * Binds the printing-filter screen layout, exposing a toolbar, a RecyclerView and a done button as
 * final fields. The static factories either inflate the layout or wrap its existing root. The
 * overloads without a component supply DataBindingUtil's default and forward to the deprecated
 * Object-typed ones, which pass the layout id to ViewDataBinding so it can build the concrete
 * subclass.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;

public abstract class OrderPrintingFilterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CustomTypeFaceButton buttonDone;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The three views arrive already found and cast by the subclass, and each field is set once.
     * The local field count passes through to the base class.
     */
    protected OrderPrintingFilterFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomTypeFaceButton buttonDone, RecyclerView recyclerview,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
    }

    @NonNull
    public static OrderPrintingFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false it only supplies layout params; with true the
        // screen is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderPrintingFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library picks the binding by this layout id, so order_printing_filter_fragment and
        // this class must stay paired. The type argument only fixes the static type.
        return ViewDataBinding.<OrderPrintingFilterFragmentBinding>inflateInternal(inflater, R.layout.order_printing_filter_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OrderPrintingFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the next overload inflates the screen without attaching it
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderPrintingFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<OrderPrintingFilterFragmentBinding>inflateInternal(inflater, R.layout.order_printing_filter_fragment, null, false, component);
    }

    public static OrderPrintingFilterFragmentBinding bind(@NonNull View view) {
        // Wraps a view that must be the root of order_printing_filter_fragment, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OrderPrintingFilterFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build for view.
        return (OrderPrintingFilterFragmentBinding)bind(component, view, R.layout.order_printing_filter_fragment);
    }
}
