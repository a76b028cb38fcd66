/*
 * Binds the rebranded sign-up layout, whose three views carry no data expressions. mapBindings
 * fills a three-slot array: slot 0 is the root FrameLayout, slot 1 the toolbar and slot 2 the
 * compose header. The private constructor casts these into the superclass fields. mDirtyFlags only
 * tracks whether a rebind was requested, and executeBindings clears it.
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

public class LoginSignUpFragmentRebrandBindingImpl extends LoginSignUpFragmentRebrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root, so the id'd views start at 1, and header_compose at 2
        // becomes headerCompose.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header_compose, 2);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LoginSignUpFragmentRebrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginSignUpFragmentRebrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ComposeView) bindings[2]
            , (Toolbar) bindings[1]
            );
        // The root's inflation tag is cleared before setRootTag attaches this binding to it.
        this.content.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no declared variables, the method returns true for every id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
