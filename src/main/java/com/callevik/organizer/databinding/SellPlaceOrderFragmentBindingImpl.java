/*
 * Binds the place-order layout, whose root is the LinearLayout exposed as topLayout, to its parent
 * type. mapBindings fills ten slots from the inflated root using the static id table. The private
 * constructor casts each slot and passes it to the parent by position. No variables exist, so the
 * dirty flag only tracks whether a rebind is pending.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellPlaceOrderFragmentBindingImpl extends SellPlaceOrderFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.notification_bar, 2);
        sViewsWithIds.put(R.id.state_layout, 3);
        sViewsWithIds.put(R.id.overlay_complete_image, 4);
        sViewsWithIds.put(R.id.total_paid, 5);
        sViewsWithIds.put(R.id.change_due, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.place_order, 8);
        // Nine ids plus the root in slot 0 cover all ten parent views; errorLayout, for instance,
        // sits in bindings[9] and is cast to ComposeView.
        sViewsWithIds.put(R.id.errorLayout, 9);
    }

    public SellPlaceOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SellPlaceOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (com.callevik.legacy.components.ui.TopButtonNotificationView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[8]
            , (com.callevik.shared.ui.StateLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            );
        // The root was passed as topLayout, so its tag is cleared through that field rather than a
        // separate mboundView0 field.
        this.topLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point; invalidateAll sets it to
        // 1 and schedules the first rebind.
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
            // Clearing the flag is the whole rebind, after which hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
