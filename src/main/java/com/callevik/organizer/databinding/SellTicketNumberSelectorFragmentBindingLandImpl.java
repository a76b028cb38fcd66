/*
 * Binds the number selector layout whose root is a ModalLayout, mapping a modal toolbar and a save
 * button in place of the plain toolbar. It shares the base type with the LinearLayout variant.
 * Here the toolbar field is null, while modalToolbar and saveButton are filled. Views are resolved
 * once in the constructor, and the binding then only tracks a pending-rebind flag without writing
 * any view values.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellTicketNumberSelectorFragmentBindingLandImpl extends SellTicketNumberSelectorFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7 and the ModalLayout root takes slot 0, so the mapped array
        // has 8 entries. The slots differ from the other variant, for example amount is 5 here and
        // 4 there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modal_toolbar, 1);
        sViewsWithIds.put(R.id.save_button, 2);
        sViewsWithIds.put(R.id.notification_bar, 3);
        sViewsWithIds.put(R.id.minus, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.plus, 6);
        sViewsWithIds.put(R.id.custom_keyboard, 7);
    }
    // views
    @NonNull
    private final com.callevik.legacy.components.ui.ModalLayout mboundView0;

    public SellTicketNumberSelectorFragmentBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SellTicketNumberSelectorFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: amount 5, keyboard 7, minus 4, modal toolbar 1,
        // notification bar 3, plus 6, save button 2. The final null fills the @Nullable toolbar
        // field.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (com.callevik.organizer.common.ui.CustomKeyboard) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.callevik.legacy.components.ui.ModalToolbarView) bindings[1]
            , (com.callevik.legacy.components.ui.TopNotificationView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , null
            );
        // Slot 0 is cast to ModalLayout here, not LinearLayout. A root of any other type fails
        // this cast.
        this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This lets bind(view) on the same root return this instance.
        setRootTag(root);
        // The first call replaces the all-ones initial flags with 0x1 and schedules a rebind.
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
                // This reports pending work until executeBindings sets the flags back to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is neither checked nor kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means observable changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does, since no expressions are bound in this
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
