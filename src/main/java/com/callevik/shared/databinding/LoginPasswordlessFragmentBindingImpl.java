/*
 * Concrete binding for login_passwordless_fragment. It finds seven id-bearing views plus the root
 * under a given root view and passes them to the parent constructor. It keeps the root
 * ConstraintLayout in its own private field, because the parent declares no field for it. A dirty
 * flag reports pending rebinds to the framework. With no variables or observed fields,
 * executeBindings only clears that flag. The constructor sets fields, tags the root and then calls
 * invalidateAll, in that order.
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
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.shared.R;

public class LoginPasswordlessFragmentBindingImpl extends LoginPasswordlessFragmentBinding {

    /**
     * Null since there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 7, and the bindings array needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.passwordless_title, 2);
        sViewsWithIds.put(R.id.passwordless_subtitle, 3);
        sViewsWithIds.put(R.id.passwordless_email, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.button_footer, 6);
        sViewsWithIds.put(R.id.button_continue, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LoginPasswordlessFragmentBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects the views under root into an 8-slot array ordered by sViewsWithIds,
        // with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginPasswordlessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the slot table: for example, R.id.button_continue maps to 7, so
        // bindings[7] becomes buttonContinue.
        super(bindingComponent, root, 0
            , (CustomLoadingButton) bindings[7]
            , (CardView) bindings[6]
            , (LabeledEditText) bindings[4]
            , (CustomTypeFaceTextView) bindings[3]
            , (CustomTypeFaceTextView) bindings[2]
            , (NestedScrollView) bindings[1]
            , (Toolbar) bindings[5]
            );
        // Takes slot 0, the root view, which no parent field holds.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields and tags are set, so the first requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only bit used; any non-zero value means bindings are pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value, although no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
