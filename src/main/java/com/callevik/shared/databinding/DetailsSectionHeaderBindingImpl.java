/*
 * Concrete binding for details_section_header whose only tracked view is the root
 * CustomTypeFaceTextView. The constructor takes it from slot 0 of the array that mapBindings
 * fills, stores the binding on the root, and marks the dirty mask. executeBindings clears the mask
 * without touching the view, since there are no variables or observed fields. All mask reads and
 * writes happen under the object's lock.
 */
package com.callevik.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public class DetailsSectionHeaderBindingImpl extends DetailsSectionHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.callevik.legacy.components.ui.CustomTypeFaceTextView mboundView0;

    /**
     * Every bit is set at start, so the binding counts as pending until its first bind pass.
     */
    private long mDirtyFlags = -1L;

    public DetailsSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 with a null sViewsWithIds yields an array that holds only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailsSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange is never given an observable to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so later lookups on
        // that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so the scheduled pass can take the lock
        // to clear the mask.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
