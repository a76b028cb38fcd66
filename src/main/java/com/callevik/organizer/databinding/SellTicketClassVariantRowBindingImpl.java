/*
 * Binds a ticket-class variant row and exposes its six id views as fields of the base class. It
 * sets no values on them. Construction maps the views once, tags the root, and marks the binding
 * dirty. A rebind only resets that flag, and the flag state is read or written under the instance
 * lock.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellTicketClassVariantRowBindingImpl extends SellTicketClassVariantRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings uses this table to place views: the six ids fill slots 1 to 6 and the root
        // takes slot 0, giving an array of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.in_basket_count, 1);
        sViewsWithIds.put(R.id.row_body, 2);
        sViewsWithIds.put(R.id.vertical_divider, 3);
        sViewsWithIds.put(R.id.ticket_class_dot, 4);
        sViewsWithIds.put(R.id.ticket_class_variant_name, 5);
        sViewsWithIds.put(R.id.ticket_class_price, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SellTicketClassVariantRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SellTicketClassVariantRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order (count, body, dot, price, name,
        // divider), which is why the slots appear as 1, 2, 4, 6, 5, 3.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.callevik.organizer.sell.ui.TicketPriceView) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing this tag and then calling setRootTag lets bind(view) find the existing binding
        // instead of mapping the views again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones start value with 0x1 and requests a rebind.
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
            // Any nonzero flag value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set even though no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this consistent with hasPendingBindings called from
            // another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
