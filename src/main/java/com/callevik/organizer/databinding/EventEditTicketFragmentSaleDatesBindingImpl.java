/*
 * Implements the sale-dates binding by locating the ten id'd views of that layout and handing them
 * to the superclass fields. The static table gives each id a slot in an 11-entry array that
 * mapBindings fills, with the root LinearLayout in slot 0. The layout has no variables and no
 * observed fields, so the cycle of invalidateAll, hasPendingBindings and executeBindings only sets
 * and clears one bit. The field starts with every bit set until the constructor's invalidateAll
 * narrows it to 0x1.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventEditTicketFragmentSaleDatesBindingImpl extends EventEditTicketFragmentSaleDatesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested layouts, so the includes table is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indices cast in the private constructor; for
        // example start_spinner is slot 1 and becomes startSpinner.
        sViewsWithIds.put(com.callevik.organizer.R.id.start_spinner, 1);
        sViewsWithIds.put(com.callevik.organizer.R.id.start_date_wrapper, 2);
        sViewsWithIds.put(com.callevik.organizer.R.id.start_date, 3);
        sViewsWithIds.put(com.callevik.organizer.R.id.start_time, 4);
        sViewsWithIds.put(com.callevik.organizer.R.id.start_ticket_wrapper, 5);
        sViewsWithIds.put(com.callevik.organizer.R.id.start_ticket_name, 6);
        sViewsWithIds.put(com.callevik.organizer.R.id.end_spinner, 7);
        sViewsWithIds.put(com.callevik.organizer.R.id.end_wrapper, 8);
        sViewsWithIds.put(com.callevik.organizer.R.id.end_date, 9);
        sViewsWithIds.put(com.callevik.organizer.R.id.end_time, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EventEditTicketFragmentSaleDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus ten ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EventEditTicketFragmentSaleDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no cases.
        // Arguments follow the superclass parameter order, so slot 9 (end_date) comes first.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[9]
            , (com.callevik.legacy.components.ui.LabeledSpinner) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.callevik.legacy.components.ui.LabeledSpinner) bindings[1]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first rebind once every field is assigned.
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
            // Bit 0 is the only flag, so any set bit means a rebind is due.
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
        // With no observed fields, every change report returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole bind step; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
