/*
 * Binds the sell_cash_payment_fragment layout, whose root is a PercentFrameLayout, to its four
 * child views looked up by ID. mapBindings fills an array of five entries: the root at index 0 and
 * the IDs at indices 1 to 4. The constructor casts those entries into the fields and schedules one
 * rebind. Because nothing is bound or observed, that rebind only clears the dirty flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellCashPaymentFragmentBindingImpl extends SellCashPaymentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so this is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 4 follow this put order, and the root takes index 0, which gives the size
        // of 5 passed below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.custom_cash_amount_view, 2);
        sViewsWithIds.put(R.id.custom_keyboard, 3);
        sViewsWithIds.put(R.id.button_done, 4);
    }
    @NonNull
    private final androidx.percentlayout.widget.PercentFrameLayout mboundView0;

    public SellCashPaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SellCashPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map by ID rather than by argument order: buttonDone is index 4 but the first
        // argument, and toolbar is index 1 but the last.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[4]
            , (com.callevik.organizer.sell.ui.CustomCashAmountView) bindings[2]
            , (com.callevik.organizer.common.ui.CustomKeyboard) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.percentlayout.widget.PercentFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones start value to 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it directly, so several invalidations
        // before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
