/*
 * Builds the discount codes screen binding from an inflated view tree whose root is a ModalLayout.
 * The constructor gathers the fourteen views that have ids into a 15-slot array in one mapBindings
 * pass. It then casts each slot to its view type and passes the views on in the superclass
 * parameter order. The layout has no variables or observed fields, so the dirty flag only records
 * whether the initial, empty binding pass is still pending.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class SellDiscountCodesFragmentBindingImpl extends SellDiscountCodesFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 to 14, which is why mapBindings is asked for
        // 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.modal_menu, 2);
        sViewsWithIds.put(R.id.modal_toolbar, 3);
        sViewsWithIds.put(R.id.modal_search, 4);
        sViewsWithIds.put(R.id.search_modal_menu, 5);
        sViewsWithIds.put(R.id.time_remaining, 6);
        sViewsWithIds.put(R.id.add_promo_code, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.menu_icon, 9);
        sViewsWithIds.put(R.id.search_view, 10);
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.state_layout, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
        sViewsWithIds.put(R.id.button_apply, 14);
    }
    // views
    @NonNull
    private final com.callevik.legacy.components.ui.ModalLayout mboundView0;

    public SellDiscountCodesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SellDiscountCodesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters. For example, button_apply sits in
        // slot 14 but is the second view argument, while toolbar in slot 1 is the last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.callevik.legacy.components.ui.ModalToolbarView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.callevik.shared.ui.StateLayout) bindings[12]
            , (com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
        // Removes the binding tag from the root ModalLayout once mapping has used it; setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Any non-zero value means
                // a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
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
        // No observable fields are registered, since the local field count is 0, so no field
        // change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
