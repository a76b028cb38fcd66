/*
 * Builds the binding for sell_main_fragment by resolving nine views once: the root LinearLayout in
 * slot 0 and eight views found by id. mapBindings fills the array from sViewsWithIds, and the
 * private constructor casts the slots into the superclass's parameter order. The root is not kept
 * in a private field here; it is passed on as topLayout. Rebinding only clears the dirty flag,
 * since no expressions are bound.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellMainFragmentBindingImpl extends SellMainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_view, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.txt_event_date, 4);
        sViewsWithIds.put(R.id.time_remaining, 5);
        sViewsWithIds.put(R.id.tickets_container, 6);
        sViewsWithIds.put(R.id.button_bar, 7);
        sViewsWithIds.put(R.id.loading_bar, 8);
    }

    public SellMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SellMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes topLayout, and the other slots are read out of order to match
        // the parameters, e.g. buttonBar comes from slot 7 and loadingBar from slot 8.
        super(bindingComponent, root, 0
            , (com.callevik.organizer.sell.ui.PaymentMethodsButtonBar) bindings[7]
            , (com.callevik.organizer.sell.ui.LoadingStateBar) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // topLayout is the root view, so this clears the root's tag; setRootTag then stores this
        // binding on it.
        this.topLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones initial value, and schedules the first
        // rebind.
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
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, so no value passed in reaches a view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the instance lock; this is the only work done, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
