/*
 * Exposes twelve typed view references from the sell_order_receipt_fragment layout, a toolbar
 * among them, and offers static inflate and bind factories for that layout. Every factory goes
 * through ViewDataBinding.inflateInternal or bind with R.layout.sell_order_receipt_fragment. The
 * shorter forms fill in DataBindingUtil's default component. The protected constructor is the only
 * place the final fields are set, so a subclass decides which view each one holds.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.organizer.R;

public abstract class SellOrderReceiptFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LabeledEditText email;
    @NonNull
    public final CustomTypeFaceTextView emailButton;
    @NonNull
    public final ImageView emailComplete;
    @NonNull
    public final LoadingView emailProgress;
    @NonNull
    public final CustomTypeFaceCheckBox emailTickets;
    @NonNull
    public final CustomTypeFaceTextView printButton;
    @NonNull
    public final ImageView printComplete;
    @NonNull
    public final LoadingView printProgress;
    /**
     * Typed as plain View, so callers get only View methods unless they cast it.
     */
    @NonNull
    public final View printSettings;
    @NonNull
    public final CustomTypeFaceCheckBox printTickets;
    @NonNull
    public final LabeledEditText receiptPrint;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters run in alphabetical field order, not layout order. For example, emailComplete
     * comes before emailProgress, so a subclass must place each view by name rather than by its
     * position in the layout.
     */
    protected SellOrderReceiptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LabeledEditText email
        , CustomTypeFaceTextView emailButton
        , ImageView emailComplete
        , LoadingView emailProgress
        , CustomTypeFaceCheckBox emailTickets
        , CustomTypeFaceTextView printButton
        , ImageView printComplete
        , LoadingView printProgress
        , View printSettings
        , CustomTypeFaceCheckBox printTickets
        , LabeledEditText receiptPrint
        , Toolbar toolbar
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding listens
        // to.
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.emailButton = emailButton;
        this.emailComplete = emailComplete;
        this.emailProgress = emailProgress;
        this.emailTickets = emailTickets;
        this.printButton = printButton;
        this.printComplete = printComplete;
        this.printProgress = printProgress;
        this.printSettings = printSettings;
        this.printTickets = printTickets;
        this.receiptPrint = receiptPrint;
        this.toolbar = toolbar;
    }
    @NonNull
    public static SellOrderReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used for layout parameters and becomes the parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellOrderReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SellOrderReceiptFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sell_order_receipt_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SellOrderReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-specific layout parameters and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellOrderReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SellOrderReceiptFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sell_order_receipt_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static SellOrderReceiptFragmentBinding bind(@NonNull View view) {
        // The view should be the root of an inflated sell_order_receipt_fragment layout; the
        // default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SellOrderReceiptFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The deprecated overloads take the component as a plain Object and hand it on without a
        // cast.
        return (SellOrderReceiptFragmentBinding)bind(bindingComponent, view, R.layout.sell_order_receipt_fragment);
    }
}
