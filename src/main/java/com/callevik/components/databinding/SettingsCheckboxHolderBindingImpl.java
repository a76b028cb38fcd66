/*
 * Concrete binding for the settings_checkbox_holder layout. A single tree walk maps the root
 * linear layout and three child views into a four-slot array. The constructor hands slots 3, 1 and
 * 2 to the base fields, keeps slot 0 as the root, tags the root with this binding and marks the
 * binding dirty. One dirty-flag word, guarded by this object's lock, records whether a rebind is
 * pending; executeBindings clears it without touching any view.
 */
package com.callevik.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;

public class SettingsCheckboxHolderBindingImpl extends SettingsCheckboxHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 1);
        sViewsWithIds.put(R.id.text2, 2);
        // Slots 1 to 3 come from these ids. Slot 0 is left for the root, which is found by its
        // tag, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    /**
     * The root view, cast to LinearLayout, because the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public SettingsCheckboxHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsCheckboxHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[1]
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag after the root has been taken from slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to 0x1 and a
        // rebind is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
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
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent; after
        // this call it returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Only bit 0 is ever set: invalidateAll sets it, and executeBindings clears the whole word.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
