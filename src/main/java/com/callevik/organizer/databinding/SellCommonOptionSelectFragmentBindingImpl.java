/*
 * Binds the sell_common_option_select_fragment layout, whose root is a ModalLayout, to its four
 * views found by ID. mapBindings fills an array of five entries, and the constructor casts each
 * entry into its field. The binding has no variables or watched fields, so the dirty flag is the
 * only state: invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellCommonOptionSelectFragmentBindingImpl extends SellCommonOptionSelectFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID gets index 1 to 4 in put order, and index 0 is the root, which is why the array
        // size passed below is 5.
        sViewsWithIds.put(R.id.modal_toolbar, 1);
        sViewsWithIds.put(R.id.time_remaining, 2);
        sViewsWithIds.put(R.id.state_layout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    @NonNull
    private final com.callevik.legacy.components.ui.ModalLayout mboundView0;

    public SellCommonOptionSelectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SellCommonOptionSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's field order, while indices follow sViewsWithIds:
        // recyclerview comes second but is index 4, and timeRemaining comes last but is index 2.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.ModalToolbarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.callevik.shared.ui.StateLayout) bindings[3]
            , (com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar) bindings[2]
            );
        // The root ModalLayout is held privately; callers reach it through getRoot().
        this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
        // Clears the root's view tag after mapBindings has placed it at index 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first rebind, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier flag value is overwritten, since a single bit covers the whole
                // binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire rebind, since no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
