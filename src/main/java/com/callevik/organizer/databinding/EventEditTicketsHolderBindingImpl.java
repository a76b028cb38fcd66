/*
 * Locates the three id'd views of the tickets holder layout and passes them to the superclass
 * fields. mapBindings fills a 4-entry array from the static id table, with the root LinearLayout
 * in slot 0. There are no variables or observed fields, so the dirty flag only marks that a bind
 * is pending, and executeBindings just clears it.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventEditTicketsHolderBindingImpl extends EventEditTicketsHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // event_edit_tickets is slot 1, the title is slot 2 and the text is slot 3; the
        // constructor casts these same indices.
        sViewsWithIds.put(com.callevik.organizer.R.id.event_edit_tickets, 1);
        sViewsWithIds.put(com.callevik.organizer.R.id.my_events_edit_tickets_title, 2);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_edit_tickets_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EventEditTicketsHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventEditTicketsHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 1, then 3, then 2. The 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (com.callevik.organizer.event.ui.views.EventEditGroup) bindings[1]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0 alone, then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bit 0 exists; invalidateAll sets it and executeBindings clears it.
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
        // With no observed fields, no change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
