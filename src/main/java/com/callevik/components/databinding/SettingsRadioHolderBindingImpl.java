/*
 * Binds the radio row's two text views and RadioButton, plus its root LinearLayout, into
 * SettingsRadioHolderBinding. A static table maps each child id to a slot of a four-slot array.
 * The private constructor then casts those slots into the parent's fields. One dirty-flag long,
 * guarded by the instance lock, links invalidateAll, which sets it and requests a rebind,
 * executeBindings, which clears it, and hasPendingBindings, which tests it.
 */
package com.callevik.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.components.R;

public class SettingsRadioHolderBindingImpl extends SettingsRadioHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so text1, text2 and radio take slots 1, 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text1, 1);
        sViewsWithIds.put(R.id.text2, 2);
        sViewsWithIds.put(R.id.radio, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsRadioHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsRadioHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes radio first, so slot 3 comes before slots 1 and 2; zero local fields
        // means onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[1]
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Sets the flags to 1 and requests the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the binding because no variables or fields need separate
                // tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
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
            // Clearing the flags is all a rebind does here, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
