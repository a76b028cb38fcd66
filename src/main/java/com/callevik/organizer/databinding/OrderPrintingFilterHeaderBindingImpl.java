/*
 * Fills the printing-filter header binding by finding the root LinearLayout, three checkboxes and
 * a StateLayout in the inflated tree. Nothing is bound or observed, so the rebind cycle is one
 * dirty bit: set by invalidateAll, which the constructor calls, and cleared by executeBindings.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class OrderPrintingFilterHeaderBindingImpl extends OrderPrintingFilterHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root found by its tag. Ids take slots 1 to 4, so R.id.header
        // lands in bindings[1].
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.receipts, 2);
        sViewsWithIds.put(R.id.all_tickets, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderPrintingFilterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four mapped ids; any missing view leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderPrintingFilterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order: allTickets from slot 3, header from 1, receipts
        // from 2, and stateLayout from 4.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[1]
            , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[2]
            , (com.callevik.shared.ui.StateLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialization has already set all ones, and this narrows mDirtyFlags to 0x1
        // before requesting the first pass.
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
        boolean variableSet = true;
            // Every id is reported as set, though no value is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views; it only clears the flag so no binding stays
            // pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
