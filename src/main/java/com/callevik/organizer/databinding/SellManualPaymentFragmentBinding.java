/*
 * Declares typed references to three views of the sell_manual_payment_fragment layout, plus static
 * factories that produce a binding for it. Each inflate and bind overload leads, directly or
 * through a deprecated overload that takes a binding component, into
 * ViewDataBinding.inflateInternal or bind with that layout id. The result is then cast to this
 * type. Subclasses supply the views through the protected constructor.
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

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.CustomCashAmountView;

public abstract class SellManualPaymentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CustomTypeFaceButton buttonDone;
    @NonNull
    public final CustomCashAmountView customCashAmountView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes the views in alphabetical field order. A subclass must pass each view in its matching
     * position, because all three are stored as given and exposed as final fields.
     */
    protected SellManualPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTypeFaceButton buttonDone
        , CustomCashAmountView customCashAmountView
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.customCashAmountView = customCashAmountView;
        this.toolbar = toolbar;
    }
    @NonNull
    public static SellManualPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. root supplies layout parameters and receives
        // the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellManualPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the component as a plain Object and hand it on without a
        // cast.
        return (SellManualPaymentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sell_manual_payment_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SellManualPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellManualPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the inflated root is not added to any
        // ViewGroup and the caller must attach it.
        return (SellManualPaymentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sell_manual_payment_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static SellManualPaymentFragmentBinding bind(@NonNull View view) {
        // Binds a view already inflated from sell_manual_payment_fragment, again with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellManualPaymentFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SellManualPaymentFragmentBinding)bind(bindingComponent, view, R.layout.sell_manual_payment_fragment);
    }
}
