/*
 * Concrete binding for the guest add fragment layout that finds its ten views in one pass over the
 * inflated tree and hands nine of them to the base class. The layout has no variables or
 * observable fields, so the dirty flag only records that a rebind is pending and executeBindings
 * clears it without touching any view. The constructor maps the views, clears the root's tag, tags
 * the binding onto the root and then calls invalidateAll to schedule the first bind.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public class GuestlistGuestAddFragmentBindingImpl extends GuestlistGuestAddFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, which has no entry here, so the ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.first_name, 3);
        sViewsWithIds.put(R.id.last_name, 4);
        sViewsWithIds.put(R.id.tickets, 5);
        sViewsWithIds.put(R.id.guest_of, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.arrival_notification_enabled, 8);
        sViewsWithIds.put(R.id.button_done, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public GuestlistGuestAddFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine id-mapped views, that is the highest slot 9 plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GuestlistGuestAddFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, in line with onFieldChange never reacting. Each cast assumes
        // the view with that id is of the stated class; a different widget type in the layout
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (CustomTypeFaceCheckBox) bindings[8]
            , (CustomTypeFaceButton) bindings[9]
            , (LabeledEditText) bindings[7]
            , (LabeledEditText) bindings[3]
            , (LabeledEditText) bindings[6]
            , (LabeledEditText) bindings[4]
            , (StateLayout) bindings[2]
            , (LabeledEditText) bindings[5]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried for lookup during mapping, now that the view is held in
        // a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used because there are no variables, so setting 0x1 is
                // enough to mark everything stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, as this layout has no variables to
        // update.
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
            // Nothing is bound to views, so executing bindings only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
