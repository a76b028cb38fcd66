/*
 * Builds SellPayCreditCardFragmentBinding from the views of its layout. mapBindings fills a
 * ten-slot array: slot 0 holds the LinearLayout root, and slots 1 to 9 hold the views whose ids
 * sViewsWithIds lists. The private constructor casts each slot and passes it to the superclass in
 * that class's parameter order. No variables or observed fields exist, so a rebind only resets one
 * dirty flag held under the instance lock.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.AnimatedFrameLayout;
import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.CustomAmountView;

public class SellPayCreditCardFragmentBindingImpl extends SellPayCreditCardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is taken by the root, so ids start at 1. The size of 10 given to mapBindings is
        // the highest slot, 9, plus one.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.total_view, 2);
        sViewsWithIds.put(R.id.credit_card_progress, 3);
        sViewsWithIds.put(R.id.text_card_number, 4);
        sViewsWithIds.put(R.id.text_expiry, 5);
        sViewsWithIds.put(R.id.text_cvv, 6);
        sViewsWithIds.put(R.id.text_zip, 7);
        sViewsWithIds.put(R.id.pay_buttons, 8);
        sViewsWithIds.put(R.id.my_events_pay_credit_card_pay_button, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SellPayCreditCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SellPayCreditCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameters, not slot order. Slot 6 (text_cvv)
        // is passed fifth as textCvv, and slot 5 (text_expiry) sixth as textExpiry. Both are
        // LabeledEditText, so swapping them would compile and silently cross the two fields.
        super(bindingComponent, root, 0
            , (CustomTypeFaceTextView) bindings[3]
            , (CustomTypeFaceButton) bindings[9]
            , (AnimatedFrameLayout) bindings[8]
            , (LabeledEditText) bindings[4]
            , (LabeledEditText) bindings[6]
            , (LabeledEditText) bindings[5]
            , (LabeledEditText) bindings[7]
            , (Toolbar) bindings[1]
            , (CustomAmountView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this lowers it to 0x1 and
        // schedules the first rebind.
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
            // Stays pending until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no view updates here to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
