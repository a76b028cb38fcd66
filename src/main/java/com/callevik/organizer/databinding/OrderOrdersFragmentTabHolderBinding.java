/*
 * Binds the order-tab row layout, exposing its six text views as final fields and offering static
 * factories that either inflate the layout or wrap a view already inflated from it. The public
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take it as Object. Those hand the layout id to ViewDataBinding, which
 * builds the concrete subclass that fills these fields.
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

/**
 * Every field is final and marked non-null, and each is set once when the subclass is built, so
 * callers can read the views right after inflate or bind returns.
 */
public abstract class OrderOrdersFragmentTabHolderBinding extends ViewDataBinding {
    @NonNull
    public final CustomTypeFaceTextView eventName;

    @NonNull
    public final CustomTypeFaceTextView orderEmail;

    @NonNull
    public final CustomTypeFaceTextView orderName;

    @NonNull
    public final CustomTypeFaceTextView orderNumber;

    @NonNull
    public final CustomTypeFaceTextView orderPayment;

    @NonNull
    public final CustomTypeFaceTextView orderTime;

    /**
     * The subclass passes the views in this parameter order, which is not the order of the slots
     * it found them in. The local field count tells the base class how many observables to track.
     */
    protected OrderOrdersFragmentTabHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomTypeFaceTextView eventName,
            CustomTypeFaceTextView orderEmail, CustomTypeFaceTextView orderName,
            CustomTypeFaceTextView orderNumber, CustomTypeFaceTextView orderPayment,
            CustomTypeFaceTextView orderTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventName = eventName;
        this.orderEmail = orderEmail;
        this.orderName = orderName;
        this.orderNumber = orderNumber;
        this.orderPayment = orderPayment;
        this.orderTime = orderTime;
    }

    @NonNull
    public static OrderOrdersFragmentTabHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is false, root only supplies layout params for the
        // inflated row; when it is true, the row is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderOrdersFragmentTabHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library picks the binding object by this layout id, and the type argument only fixes
        // the static return type. So this layout and this class must stay paired.
        return ViewDataBinding.<OrderOrdersFragmentTabHolderBinding>inflateInternal(inflater, R.layout.order_orders_fragment_tab_holder, root, attachToRoot, component);
    }

    @NonNull
    public static OrderOrdersFragmentTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static OrderOrdersFragmentTabHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the row is inflated on its own, and its top-level layout
        // params are not resolved against any container.
        return ViewDataBinding.<OrderOrdersFragmentTabHolderBinding>inflateInternal(inflater, R.layout.order_orders_fragment_tab_holder, null, false, component);
    }

    public static OrderOrdersFragmentTabHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OrderOrdersFragmentTabHolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the library knows which binding to build for view. view is
        // expected to be the root of order_orders_fragment_tab_holder.
        return (OrderOrdersFragmentTabHolderBinding)bind(component, view, R.layout.order_orders_fragment_tab_holder);
    }
}
