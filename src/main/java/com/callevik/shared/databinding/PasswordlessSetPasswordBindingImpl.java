/*
 * Binds the passwordless set-password layout, which has no data expressions. mapBindings fills a
 * seven-slot array from the id table, and the private constructor casts slots 1 to 6 into the
 * superclass fields. The root ConstraintLayout in slot 0 is kept in a private field, since the
 * superclass has no field for it. mDirtyFlags records only whether a rebind was requested, and
 * executeBindings clears it.
 */
package com.callevik.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomLoadingButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;
import com.callevik.shared.ui.PasswordField;

public class PasswordlessSetPasswordBindingImpl extends PasswordlessSetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match an index cast in the private constructor; scroll_view starts
        // at 1 because 0 is the root.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.password_input, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.button_continue, 5);
        sViewsWithIds.put(R.id.button_skip, 6);
    }
    /**
     * Holds the root from slot 0, which the public superclass fields do not expose.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public PasswordlessSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot, 6, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PasswordlessSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are read as 5, 6, 4, 2, 1,
        // 3.
        super(bindingComponent, root, 0
            , (CustomLoadingButton) bindings[5]
            , (CustomTypeFaceTextView) bindings[6]
            , (CardView) bindings[4]
            , (PasswordField) bindings[2]
            , (NestedScrollView) bindings[1]
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings to clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is accepted and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views need updating, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
