/*
 * Wires the guest row layout, rooted in a RelativeLayout, to the four text fields of its parent
 * binding and binds no data. The static id table gives each view a slot in the array that
 * mapBindings fills. The constructor passes those slots to the parent in the parent's parameter
 * order, then marks itself dirty so a rebind is scheduled. executeBindings only clears the dirty
 * flag.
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

public class GuestlistGuestFragmentHolderBindingImpl extends GuestlistGuestFragmentHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 plus the root at slot 0 give the array size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_list_count, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.guest_text, 3);
        sViewsWithIds.put(R.id.invited_by, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public GuestlistGuestFragmentHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuestlistGuestFragmentHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes guestListCount, guestText, invitedBy and name in that order, so the
        // slots go 1, 3, 4, 2; for example, guest_text is slot 3 and lands in guestText.
        super(bindingComponent, root, 0
            , (CustomTypeFaceTextView) bindings[1]
            , (CustomTypeFaceTextView) bindings[3]
            , (CustomTypeFaceTextView) bindings[4]
            , (CustomTypeFaceTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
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
        // Nothing is kept for any id, yet the call always reports success.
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
