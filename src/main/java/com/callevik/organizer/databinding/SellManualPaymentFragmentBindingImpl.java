/*
 * Fills SellManualPaymentFragmentBinding from a four-slot array built by mapBindings. Slot 0 is
 * the PercentFrameLayout root, kept privately in mboundView0, and slots 1 to 3 hold the toolbar,
 * cash amount view and done button found by id. No variables or observable fields are bound, so a
 * rebind only clears one dirty flag held under the instance lock.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.CustomCashAmountView;

public class SellManualPaymentFragmentBindingImpl extends SellManualPaymentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 belongs to the root. Adding an id means raising
        // the array size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.custom_cash_amount_view, 2);
        sViewsWithIds.put(R.id.button_done, 3);
    }
    // views
    @NonNull
    private final PercentFrameLayout mboundView0;

    public SellManualPaymentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SellManualPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order: slot 3 becomes buttonDone, slot 2 becomes
        // customCashAmountView and slot 1 becomes toolbar.
        super(bindingComponent, root, 0
            , (CustomTypeFaceButton) bindings[3]
            , (CustomCashAmountView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (PercentFrameLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is all a rebind does here. Afterwards hasPendingBindings reports false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
