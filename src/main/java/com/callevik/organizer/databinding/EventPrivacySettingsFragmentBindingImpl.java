/*
 * Concrete binding for the privacy settings layout. The constructor maps the nine views with ids
 * into slots 1 to 9 of a ten-slot array, keeps slot 0 as the root LinearLayout, and passes the
 * rest to the parent constructor. The layout has no variables or expressions, so binding state is
 * a single dirty bit under this object's lock. invalidateAll sets it and requests a rebind,
 * executeBindings resets it, and hasPendingBindings tests it.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class EventPrivacySettingsFragmentBindingImpl extends EventPrivacySettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 follow the order the views are registered here; mapBindings needs 10 slots
        // to fit these plus the root in slot 0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.privacy_settings_view_group, 3);
        sViewsWithIds.put(R.id.privacy_settings_title, 4);
        sViewsWithIds.put(R.id.privacy_settings_subtitle, 5);
        sViewsWithIds.put(R.id.collapse, 6);
        sViewsWithIds.put(R.id.invite_only_checkbox, 7);
        sViewsWithIds.put(R.id.password_protected_checkbox, 8);
        sViewsWithIds.put(R.id.password, 9);
    }
    @NonNull
    private final android.widget.LinearLayout boundRootView;

    public EventPrivacySettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EventPrivacySettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent's parameter order. For example, collapse is slot 6,
        // inviteOnlyCheckbox 7, password 9, passwordProtectedCheckbox 8 and toolbar 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[7]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[9]
            , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.boundRootView = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared, then replaced by a reference to this binding through
        // setRootTag.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // Starts from mDirtyFlags with all bits set, narrows it to 0x1 and queues the first
        // rebind.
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
            // A nonzero flag means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns true, though nothing is kept, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views read expressions, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
