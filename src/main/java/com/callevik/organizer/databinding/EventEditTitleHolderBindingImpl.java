/*
 * Locates the six id'd views of the title holder layout and passes them into the superclass
 * fields. mapBindings fills a 7-entry array from the static id table, with the root LinearLayout
 * at slot 0. With no variables and no observed fields, rebinding only sets and clears bit 0 of
 * mDirtyFlags, which starts all ones until the constructor's invalidateAll, and no view values are
 * set.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventEditTitleHolderBindingImpl extends EventEditTitleHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 6 in the order listed; for example event_edit_title_edit_text is
        // slot 2 and becomes eventEditTitleEditText.
        sViewsWithIds.put(com.callevik.organizer.R.id.event_edit_title, 1);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_edit_title_edit_text, 2);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_edit_title_count, 3);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_edit_organizer_text, 4);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_edit_description_text, 5);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_edit_description_count, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EventEditTitleHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids, one more than the largest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventEditTitleHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so the description count (slot 6) comes first and
        // the title group (slot 1) fourth. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            , (com.callevik.organizer.event.ui.views.EventEditGroup) bindings[1]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first bind pass once every field is assigned.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change reports never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
