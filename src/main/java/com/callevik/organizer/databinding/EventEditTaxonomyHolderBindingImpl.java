/*
 * Builds EventEditTaxonomyHolderBinding from a view tree: mapBindings fills six slots, using the
 * ids in sViewsWithIds, and the private constructor passes them to the parent in the parent's
 * parameter order. With no variables or observed fields, a bind cycle has nothing to write. It
 * only sets and clears mDirtyFlags under the instance lock.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class EventEditTaxonomyHolderBindingImpl extends EventEditTaxonomyHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries 1 to 5 decide which slot each view fills. For example, event_edit_category_text
        // lands in slot 5 and ends up in eventEditCategoryText.
        sViewsWithIds.put(R.id.event_edit_format, 1);
        sViewsWithIds.put(R.id.my_events_edit_format_title, 2);
        sViewsWithIds.put(R.id.event_edit_format_text, 3);
        sViewsWithIds.put(R.id.my_events_edit_category_title, 4);
        sViewsWithIds.put(R.id.event_edit_category_text, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EventEditTaxonomyHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots: slot 0 for a LinearLayout plus the five indexes mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventEditTaxonomyHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent's alphabetical order, not in slot order: 5, 1, 3, 4, 2.
        // Reordering the puts above without updating these indexes would put views in the wrong
        // fields.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (com.callevik.organizer.event.ui.views.EventEditGroup) bindings[1]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from this LinearLayout.
        this.mboundView0.setTag(null);
        // Records the binding on the root view, so DataBindingUtil.getBinding(root) returns this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag covers everything, because no variables need separate bits.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a bind pass does, which turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
