/*
 * Builds the sign-up form binding from an inflated tree that has no data expressions. mapBindings
 * fills a nine-slot array using the id-to-slot table, and the private constructor casts each slot
 * into the matching superclass field. Slot 0 is the root FrameLayout. Rebinding only clears
 * mDirtyFlags, since no variables or observed fields exist.
 */
package com.callevik.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomLoadingButton;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.shared.R;
import com.callevik.shared.ui.PasswordField;

public class LoginSignUpFragmentBindingImpl extends LoginSignUpFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide which array entry each field reads; for example,
        // edittext_verify_email maps to 3 and so fills edittextVerifyEmail from bindings[3].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.edittext_verify_email, 3);
        sViewsWithIds.put(R.id.edittext_confirm_email, 4);
        sViewsWithIds.put(R.id.edittext_first_name, 5);
        sViewsWithIds.put(R.id.edittext_last_name, 6);
        sViewsWithIds.put(R.id.edittext_password, 7);
        sViewsWithIds.put(R.id.button_continue, 8);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LoginSignUpFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the highest slot, 8, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginSignUpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: button_continue
        // (slot 8) comes first, then slots 4, 5, 6, 7, 3, 2, 0 and 1.
        super(bindingComponent, root, 0
            , (CustomLoadingButton) bindings[8]
            , (LabeledEditText) bindings[4]
            , (LabeledEditText) bindings[5]
            , (LabeledEditText) bindings[6]
            , (PasswordField) bindings[7]
            , (LabeledEditText) bindings[3]
            , (NestedScrollView) bindings[2]
            , (FrameLayout) bindings[0]
            , (Toolbar) bindings[1]
            );
        // The root's inflation tag is cleared before setRootTag records this binding on it.
        this.signUpContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit in use; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the starting -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so any id is reported as set and the object is ignored.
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
            // Clearing the flag is the whole rebind, so afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
