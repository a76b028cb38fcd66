/*
 * Implements the order-lookup binding for a layout with no variables or expressions, so its update
 * cycle only manages a dirty flag. The constructor lets mapBindings fill an array with the root
 * and the four views with ids, passes those views to the parent by slot, and calls invalidateAll
 * to mark the binding dirty and request a rebind. executeBindings then just clears the flag and
 * touches no view.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class AdminLookupOrderFragmentBindingImpl extends AdminLookupOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot in the bindings array. Slot 0 belongs to the root
        // LinearLayout, so the ids occupy slots 1 to 4 and mapBindings is given a size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.order_id, 3);
        sViewsWithIds.put(R.id.button_continue, 4);
    }
    /**
     * Starts with all bits set, so the binding counts as pending before invalidateAll in the
     * constructor sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public AdminLookupOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdminLookupOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[4]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[3]
            , (com.callevik.shared.ui.StateLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 suffices because there are no variables; any nonzero value
                // means a pass is pending.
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs evaluating, so a pass only resets the flags, and hasPendingBindings is
            // false afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }
}
