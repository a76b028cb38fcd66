/*
 * Builds the discount edit form binding from an inflated tree whose root is a ModalLayout. One
 * mapBindings pass fills a nine-slot array: the root goes in slot 0 and the eight views with ids
 * go in slots 1 to 8. The constructor casts these views and forwards them to the superclass. The
 * layout has no variables or observed fields, so the dirty flag only tracks the initial, empty
 * binding pass.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class SellDiscountEditFragmentBindingImpl extends SellDiscountEditFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.modal_toolbar, 2);
        sViewsWithIds.put(R.id.save_menu, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.tickets, 8);
    }
    // views
    @NonNull
    private final com.callevik.legacy.components.ui.ModalLayout mboundView0;

    public SellDiscountEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots. For example, the view with id tickets goes to slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SellDiscountEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order: amount from slot 7 comes first and
        // type from slot 6 comes last.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[7]
            , (com.callevik.legacy.components.ui.ModalToolbarView) bindings[2]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (com.callevik.shared.ui.StateLayout) bindings[4]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.callevik.legacy.components.ui.LabeledSpinner) bindings[6]
            );
        this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as dirty and schedules the pass; hasPendingBindings returns true until
        // that pass runs.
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
        // Accepts any id and ignores the value, always returning true.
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
            // The binding has no expressions, so running the pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
