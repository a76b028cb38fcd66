/*
 * Concrete binding for custom_edit_text_dialog that finds seven child views by id, plus the root,
 * and passes them to the typed fields of CustomEditTextDialogBinding. Each id in sViewsWithIds
 * names a slot in the array that mapBindings fills, and slot 0 is the root. The constructor casts
 * every slot to its field's type. A dirty mask, guarded by the object's lock, is set at
 * construction and cleared by executeBindings, and no variable or observed field ever changes it.
 */
package com.callevik.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.shared.R;

@SuppressWarnings("ALL")
public class CustomEditTextDialogBindingImpl extends CustomEditTextDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 must stay below the size 8 passed to mapBindings, so a new id needs both a slot
     * here and a larger size.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.input_layout, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.custom_dialog_button_wrapper, 5);
        sViewsWithIds.put(R.id.negative, 6);
        sViewsWithIds.put(R.id.positive, 7);
    }

    private long mDirtyFlags = -1L;

    public CustomEditTextDialogBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomEditTextDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.edit_text maps to slot 4, so bindings[4], cast to TextInputEditText,
        // becomes editText, while editTextDialog takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
            );
        // The root's tag is cleared first, then setRootTag stores this binding on root for later
        // lookups.
        this.editTextDialog.setTag(null);
        setRootTag(root);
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
            // The mask is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no variables; any id and value are accepted, and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
}
