/*
 * Concrete binding for custom_dialog that finds five child views by id, plus the root, and hands
 * them to the typed fields of CustomDialogBinding. sViewsWithIds gives each id a slot in the array
 * that mapBindings fills, and slot 0 holds the root. The constructor casts each slot to its
 * field's type. A single dirty mask, guarded by the object's lock, is set by the constructor and
 * cleared by executeBindings; no variables or observed fields change it.
 */
package com.callevik.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.shared.R;

@SuppressWarnings("ALL")
public class CustomDialogBindingImpl extends CustomDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 must stay below the size 6 passed to mapBindings, so adding an id here also
     * means raising that size.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.custom_dialog_button_wrapper, 3);
        sViewsWithIds.put(R.id.negative, 4);
        sViewsWithIds.put(R.id.positive, 5);
    }

    /**
     * All bits set at start keep hasPendingBindings true until the first bind pass.
     */
    private long mDirtyFlags = -1L;

    public CustomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.negative maps to slot 4, so bindings[4] becomes the negative field,
        // and simpleDialog takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
            );
        // simpleDialog is the root, so its tag is cleared before setRootTag stores this binding on
        // root.
        this.simpleDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the mask before requestRebind makes the scheduled pass see pending work.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
