/*
 * Binds the tickets-title layout, whose only view is the CustomTypeFaceTextView at its root, and
 * records in a dirty-flag word whether a rebind is pending. With no id table, mapBindings fills a
 * single slot that becomes the root field. The constructor then clears that view's tag, stores the
 * binding on the root and marks it dirty; executeBindings only resets the flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderOrderDetailsTicketsTitleBindingImpl extends OrderOrderDetailsTicketsTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child view is looked up by id, so the bindings array needs only slot 0 for the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.callevik.legacy.components.ui.CustomTypeFaceTextView mboundView0;

    public OrderOrderDetailsTicketsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OrderOrderDetailsTicketsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 holds the root view itself, cast to the text-view type it has in the layout.
        this.mboundView0 = (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules a first pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so this write does not interleave with the read or the reset below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass is still due; it becomes zero only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and keeps nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
