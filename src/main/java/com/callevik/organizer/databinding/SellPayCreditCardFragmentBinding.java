/*
 * Holds nine typed view references for the sell_pay_credit_card_fragment layout, among them four
 * LabeledEditText fields and a toolbar, and provides static inflate and bind factories. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.sell_pay_credit_card_fragment and casts the result to this type. The shorter overloads
 * supply DataBindingUtil's default component. Views reach the final fields only through the
 * protected constructor, which a subclass calls.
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

import com.callevik.legacy.components.ui.AnimatedFrameLayout;
import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.CustomAmountView;

public abstract class SellPayCreditCardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CustomTypeFaceTextView creditCardProgress;
    @NonNull
    public final CustomTypeFaceButton myEventsPayCreditCardPayButton;
    @NonNull
    public final AnimatedFrameLayout payButtons;
    /**
     * The four LabeledEditText fields share one type, so a mix-up in a subclass's argument order
     * would compile and run while each field holds the wrong view.
     */
    @NonNull
    public final LabeledEditText textCardNumber;
    @NonNull
    public final LabeledEditText textCvv;
    @NonNull
    public final LabeledEditText textExpiry;
    @NonNull
    public final LabeledEditText textZip;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomAmountView totalView;

    /**
     * Parameters follow alphabetical field order, so textCvv precedes textExpiry whatever order
     * the layout gives them. A subclass must match them by name.
     */
    protected SellPayCreditCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTypeFaceTextView creditCardProgress
        , CustomTypeFaceButton myEventsPayCreditCardPayButton
        , AnimatedFrameLayout payButtons
        , LabeledEditText textCardNumber
        , LabeledEditText textCvv
        , LabeledEditText textExpiry
        , LabeledEditText textZip
        , Toolbar toolbar
        , CustomAmountView totalView
        ) {
        // _localFieldCount sizes the set of observable fields that ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardProgress = creditCardProgress;
        this.myEventsPayCreditCardPayButton = myEventsPayCreditCardPayButton;
        this.payButtons = payButtons;
        this.textCardNumber = textCardNumber;
        this.textCvv = textCvv;
        this.textExpiry = textExpiry;
        this.textZip = textZip;
        this.toolbar = toolbar;
        this.totalView = totalView;
    }
    @NonNull
    public static SellPayCreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent root supplies layout parameters; the view is added to it only if attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellPayCreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Like the other deprecated overloads, this takes the component as a plain Object.
        return (SellPayCreditCardFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sell_pay_credit_card_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SellPayCreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellPayCreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SellPayCreditCardFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sell_pay_credit_card_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static SellPayCreditCardFragmentBinding bind(@NonNull View view) {
        // Binds an existing root view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellPayCreditCardFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SellPayCreditCardFragmentBinding)bind(bindingComponent, view, R.layout.sell_pay_credit_card_fragment);
    }
}
