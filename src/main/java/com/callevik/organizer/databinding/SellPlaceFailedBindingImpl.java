/*
 * Wires the sell_place_failed layout to its binding. It finds the ten id-bearing views and the
 * root LinearLayout once, at construction. The layout declares no variables and observes no
 * fields, so the rebind cycle never writes to a view. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word under the instance lock. After construction a single
 * bit is pending until the first executeBindings clears it.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import com.callevik.organizer.R;

public class SellPlaceFailedBindingImpl extends SellPlaceFailedBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // kept for the root, so the ids take slots 1 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay_complete_image, 1);
        sViewsWithIds.put(R.id.my_events_place_failed_title, 2);
        sViewsWithIds.put(R.id.my_events_place_failed_subtitle, 3);
        sViewsWithIds.put(R.id.button_new_card, 4);
        sViewsWithIds.put(R.id.credit_card_visa, 5);
        sViewsWithIds.put(R.id.credit_card_mastercard, 6);
        sViewsWithIds.put(R.id.credit_card_discover, 7);
        sViewsWithIds.put(R.id.credit_card_american_express, 8);
        sViewsWithIds.put(R.id.button_new_payment, 9);
        sViewsWithIds.put(R.id.button_failed_new_sale, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SellPlaceFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 11 as the array size: one root slot plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SellPlaceFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its parameters in a different order from the slot numbers.
        // For example, buttonFailedNewSale comes first but lives in slot 10, and
        // overlayCompleteImage comes last from slot 1. Changing the id map means updating these
        // indices to match.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[10]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings uses to find the root, so later tag lookups do not treat
        // it as unbound.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, which lets bind on the same view find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, since no variables need their own flags. requestRebind then
                // schedules executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so the value is dropped and every id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
