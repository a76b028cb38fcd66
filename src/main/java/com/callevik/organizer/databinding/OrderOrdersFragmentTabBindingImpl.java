/*
 * Builds the orders-tab binding from an inflated tree whose root is the swipe-refresh layout, with
 * the state layout and recycler view as children found by id. mapBindings fills three slots: root
 * at 0, state layout at 1 and recycler at 2. The root slot goes to the superclass as
 * swipeRefreshLayout, so there is no separate root field. The constructor clears the root's tag,
 * stores the binding on it and marks it dirty; executeBindings only resets the flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class OrderOrdersFragmentTabBindingImpl extends OrderOrdersFragmentTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2 and the array size is 3.
        sViewsWithIds.put(R.id.state_layout, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public OrderOrdersFragmentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderOrdersFragmentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself, slot 0, is passed as the swipe-refresh view, while the children come
        // from slots 2 and 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.callevik.shared.ui.StateLayout) bindings[1]
            , (com.callevik.legacy.components.ui.CustomSwipeRefreshLayout) bindings[0]
            );
        // The root is reached through the inherited swipeRefreshLayout field, which the super call
        // just above sets. This line must therefore come after it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so the write cannot interleave with the read or the reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id is accepted; nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
