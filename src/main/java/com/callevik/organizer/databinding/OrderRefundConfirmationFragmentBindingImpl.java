/*
 * Binds the order_refund_confirmation_fragment layout. A single tree walk fills one array slot per
 * mapped view, and the constructor casts the slots into the parent's fields. Here the StateLayout
 * is itself the top view, in slot 0, so no separate root field is kept. With no variables or
 * observed fields, the dirty flag only records one empty pending pass.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class OrderRefundConfirmationFragmentBindingImpl extends OrderRefundConfirmationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 1 because slot 0 belongs to the top view. Five ids plus the top view give
     * the array size of 6 below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.overlay_error_image, 1);
        sViewsWithIds.put(R.id.refund_amount, 2);
        sViewsWithIds.put(R.id.my_events_refund_email, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.button_continue, 5);
    }

    public OrderRefundConfirmationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The walk returns six slots. For example, R.id.refund_amount maps to slot 2, which is
        // cast to CustomTypeFaceTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderRefundConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (com.callevik.shared.ui.StateLayout) bindings[0]
            );
        // stateLayout is the top view, so clearing its tag here is the root clean-up step before
        // setRootTag stores this binding on root.
        this.stateLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags was all ones after the field initializers. This sets it to 1 and schedules a
        // rebind.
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
            // Any nonzero flag means a pass is still owed, which lasts until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as no variables exist.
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
            // Only the flag reset happens, which ends the pending state. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
