/*
 * Binds the title header's betaBadge, text1 and text2, plus its root LinearLayout, into
 * SettingsTitleHolderBinding. A static table sends each id to a slot of a four-slot array, which
 * the private constructor casts in the parent's parameter order. The dirty flags are guarded by
 * the instance lock. invalidateAll sets them and requests a rebind, executeBindings clears them,
 * and hasPendingBindings reports whether any remain set.
 */
package com.callevik.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.components.R;

public class SettingsTitleHolderBindingImpl extends SettingsTitleHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the children and slot 0 holds the root; beta_badge takes slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text1, 1);
        sViewsWithIds.put(R.id.text2, 2);
        sViewsWithIds.put(R.id.beta_badge, 3);
    }
    /**
     * Every bit is set until the constructor calls invalidateAll, which sets the value to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsTitleHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, which is three ids plus the root, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsTitleHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants betaBadge first, so the casts read slot 3, then 1, then 2; changing the
        // table means changing these indices as well.
        super(bindingComponent, root, 0
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[3]
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[1]
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root LinearLayout before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Rebinding is scheduled instead of run now, so repeated calls merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including before the first pass.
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
            // No expressions are evaluated; resetting the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
}
