/*
 * Wires the guest list row layout, rooted in a RelativeLayout, to the three text fields of its
 * parent binding and binds no data of its own. The id table gives mapBindings each view's slot.
 * The constructor casts the slots into the parent's order, then marks itself dirty and requests a
 * rebind, whose executeBindings only resets the flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public class GuestlistGuestListFragmentHolderBindingImpl extends GuestlistGuestListFragmentHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three ids plus the root at slot 0 make the array size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_list_count, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.created_by, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public GuestlistGuestListFragmentHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GuestlistGuestListFragmentHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is createdBy, guestListCount, name, so the slots go 3, 1, 2;
        // created_by sits in slot 3 and becomes createdBy.
        super(bindingComponent, root, 0
            , (CustomTypeFaceTextView) bindings[3]
            , (CustomTypeFaceTextView) bindings[1]
            , (CustomTypeFaceTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value so that a single bit marks the pending
                // rebind.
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
        // Keeps nothing for any id but always reports success.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
