/*
 * Concrete binding for login_passwordless_fragment_rebrand. It finds the toolbar and the Compose
 * header under the root and passes them, with the root itself as content, to the parent
 * constructor. A dirty flag records whether a rebind is pending. With no variables to evaluate, a
 * rebind only clears that flag. Construction finds the views, tags the root, and then requests the
 * first rebind.
 */
package com.callevik.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

public class LoginPasswordlessFragmentRebrandBindingImpl extends LoginPasswordlessFragmentRebrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so this stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two ids take slots 1 and 2 after the root's slot 0, which gives the array size of 3 used
        // by mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header_compose, 2);
    }

    public LoginPasswordlessFragmentRebrandBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 3-slot array from the views under root: root, toolbar and
        // headerCompose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginPasswordlessFragmentRebrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent: content is bindings[0] (the root), headerCompose is
        // slot 2 and toolbar is slot 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ComposeView) bindings[2]
            , (Toolbar) bindings[1]
            );
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; non-zero means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that invalidateAll and executeBindings also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only rebind work is clearing the flag, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
