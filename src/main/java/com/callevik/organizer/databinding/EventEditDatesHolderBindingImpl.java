/*
 * Builds the dates holder binding from an inflated tree, with a LinearLayout root and five
 * id-mapped children. mapBindings fills a six-slot array from the id table. The private
 * constructor casts each slot to its type and passes it to the parent, then tags the root with
 * this binding. With no variables or observed fields, the rebind cycle only sets and clears one
 * dirty bit.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class EventEditDatesHolderBindingImpl extends EventEditDatesHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the ids take slots 1 to 5. For example, the start
        // date view is slot 2 and the end time view is slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_edit_datetime, 1);
        sViewsWithIds.put(R.id.event_edit_start_date, 2);
        sViewsWithIds.put(R.id.event_edit_start_time, 3);
        sViewsWithIds.put(R.id.event_edit_end_date, 4);
        sViewsWithIds.put(R.id.event_edit_end_time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EventEditDatesHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus five id-mapped views. Adding an id to sViewsWithIds without
        // raising it leaves no slot for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventEditDatesHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the group, end date (slot 4), end time
        // (slot 5), start date (slot 2) and start time (slot 3).
        super(bindingComponent, root, 0
            , (com.callevik.organizer.event.ui.views.EventEditGroup) bindings[1]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout, so the tag is free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks that a rebind is due. requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true between invalidateAll and the next executeBindings, and false after that.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no view property here is bound to a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
