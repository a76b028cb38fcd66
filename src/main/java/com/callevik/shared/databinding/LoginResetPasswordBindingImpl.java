/*
 * Binds the reset-password layout to typed view fields that carry no data expressions. The public
 * constructor has mapBindings walk the inflated tree into a five-slot array. The private
 * constructor casts those slots into the superclass fields, with slot 0 being the root
 * LinearLayout. Because no variables or observed fields exist, mDirtyFlags only records whether a
 * rebind was requested, and executeBindings just clears it.
 */
package com.callevik.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.shared.R;
import com.callevik.shared.ui.PasswordField;

public class LoginResetPasswordBindingImpl extends LoginResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor, and toolbar
        // takes slot 1 because slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edittext_password, 2);
        sViewsWithIds.put(R.id.button_continue, 3);
        sViewsWithIds.put(R.id.progress_spinner, 4);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LoginResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one more than the highest slot in sViewsWithIds (4), so the array covers
        // the root plus all four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTypeFaceButton) bindings[3]
            , (PasswordField) bindings[2]
            , (LoadingView) bindings[4]
            , (LinearLayout) bindings[0]
            , (Toolbar) bindings[1]
            );
        // Clears the tag the root carried from inflation before setRootTag attaches this binding
        // to the root view.
        this.scrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, since there are no variables whose changes would need
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 set before the
            // constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is reported as accepted and the value is not stored
        // anywhere.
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
            // There are no views to update, so clearing the flag is all a rebind does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
