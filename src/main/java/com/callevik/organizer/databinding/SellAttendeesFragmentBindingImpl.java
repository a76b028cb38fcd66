/*
 * Binds the sell_attendees_fragment variant whose root is a StateLayout and in which only the
 * tickets RecyclerView is looked up by ID. It declares no variables and watches no fields, so the
 * dirty-flag methods only track the one rebind scheduled at construction.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellAttendeesFragmentBindingImpl extends SellAttendeesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Takes index 1 because index 0 is reserved for the root, which gives the array size of 2
        // passed to mapBindings below.
        sViewsWithIds.put(R.id.event_tickets_recycler_view, 1);
    }

    public SellAttendeesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SellAttendeesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root StateLayout at index 0 becomes attendeesStateLayout and index 1 becomes
        // eventTicketsRecyclerView; the other six view arguments are null.
        super(bindingComponent, root, 0
            , null
            , (com.callevik.shared.ui.StateLayout) bindings[0]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , null
            , null
            , null
            , null
            );
        // Clears the root's view tag now that mapBindings has placed it in the array.
        this.attendeesStateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with 1; any nonzero value
                // counts as a pending rebind.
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
        // Clearing the flag is the only work done, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
