/*
 * Binds a reduced place-order layout to the same parent type, supplying only the toolbar, state
 * layout, error view and root LinearLayout. mapBindings fills four slots from the static id table.
 * The constructor casts them and passes null for the other six parent fields, so changeDue, email,
 * notificationBar, overlayCompleteImage, placeOrder and totalPaid hold null whenever this binding
 * is used.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellPlaceOrderFragmentBindingLandImpl extends SellPlaceOrderFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.state_layout, 2);
        // Slot 0 is the root, so errorLayout's view is bindings[3], passed below as the
        // ComposeView argument.
        sViewsWithIds.put(R.id.errorLayout, 3);
    }

    public SellPlaceOrderFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SellPlaceOrderFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Typed nulls keep the argument list aligned with the parent constructor's positions.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) null
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) null
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.callevik.legacy.components.ui.TopButtonNotificationView) null
            , (android.widget.ImageView) null
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) null
            , (com.callevik.shared.ui.StateLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) null
            );
        this.topLayout.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from the initializer's all-ones value to 1 and requests the first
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
