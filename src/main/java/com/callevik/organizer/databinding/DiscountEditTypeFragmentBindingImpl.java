/*
 * Binds the discount-type edit layout to its views. A static table maps twelve view ids to slots
 * 1–12 of a 13-slot array. The public constructor has the base class fill that array from the
 * inflated root, and the private constructor hands the slots to the superclass as typed fields.
 * The layout declares no variables or observed fields, so its only state is a dirty flag that
 * construction sets and executeBindings clears without writing to any view.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class DiscountEditTypeFragmentBindingImpl extends DiscountEditTypeFragmentBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array. Slot 0 is kept for the root, which is
        // found by its tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discount_code_edit_details_title, 1);
        sViewsWithIds.put(R.id.discount_code_edit_details_discount_type_amount, 2);
        sViewsWithIds.put(R.id.discount_code_edit_details_discount_type_amount_title, 3);
        sViewsWithIds.put(R.id.discount_code_edit_details_discount_type_amount_radio_button, 4);
        sViewsWithIds.put(R.id.discount_code_edit_details_discount_type_percentage, 5);
        sViewsWithIds.put(R.id.discount_code_edit_details_discount_type_percentage_radio_button, 6);
        sViewsWithIds.put(R.id.discount_code_edit_details_discount_type_viewgroup, 7);
        sViewsWithIds.put(R.id.discount_code_edit_details_discount_type_currency_symbol, 8);
        sViewsWithIds.put(R.id.discount_code_edit_details_edit_text, 9);
        sViewsWithIds.put(R.id.discount_code_edit_details_discount_type_percentage_symbol, 10);
        sViewsWithIds.put(R.id.button_cancel, 11);
        sViewsWithIds.put(R.id.button_done, 12);
    }
    @NonNull
    private final com.callevik.legacy.components.ui.ModalLayout mboundView0;

    public DiscountEditTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size and must exceed the largest slot used (12). mapBindings walks the
        // tree from root and stores each view it finds in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DiscountEditTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must stay in the superclass constructor's parameter order. 0 is the number of
        // observed fields. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[11]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[9]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
            );
        this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
        // Clears the marker tag the layout used to locate this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. Any nonzero value makes hasPendingBindings return true
                // and lets the scheduled pass run.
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

    /**
     * Stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (count 0), so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
