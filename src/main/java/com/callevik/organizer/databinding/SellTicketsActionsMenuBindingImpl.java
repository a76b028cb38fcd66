/*
 * Fills the actions-menu binding from an inflated view tree. The static id table gives each of
 * seven view ids a slot, mapBindings collects the views into an eight-slot array with the root at
 * slot 0, and the private constructor casts and reorders those slots into the superclass
 * parameters. Construction then tags the root and requests a first rebind. No variables or
 * observed fields are bound, so executeBindings only resets the dirty flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellTicketsActionsMenuBindingImpl extends SellTicketsActionsMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout id order, not the superclass parameter order: options is slot 1 here
        // but the last view argument below.
        sViewsWithIds.put(R.id.options, 1);
        sViewsWithIds.put(R.id.code_button, 2);
        sViewsWithIds.put(R.id.comp_button, 3);
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.more_actions_button, 5);
        sViewsWithIds.put(R.id.manage_order_layout, 6);
        sViewsWithIds.put(R.id.menu_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SellTicketsActionsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 8 is slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SellTicketsActionsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
                // clears it; the lock keeps reads and writes of the long consistent across
                // threads.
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
}
