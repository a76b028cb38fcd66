/*
 * Concrete binding for the organizer profile layout. The constructor gathers the ten views with
 * ids into slots 1 to 10 of an eleven-slot array, passes them to the parent and keeps slot 0 as
 * the root FrameLayout. With no variables or expressions in the layout, rebinding only manages one
 * dirty bit guarded by this object's lock. invalidateAll sets the bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class EventOrganizerProfileFragmentBindingImpl extends EventOrganizerProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must be unique and must stay below the count given to mapBindings. Here
        // they run from 1 to 10, and with slot 0 for the root that makes 11.
        sViewsWithIds.put(R.id.state_layout, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.website, 7);
        sViewsWithIds.put(R.id.facebook, 8);
        sViewsWithIds.put(R.id.twitter, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    @NonNull
    private final android.widget.FrameLayout boundRootView;

    public EventOrganizerProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EventOrganizerProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, description is slot 6, facebook
        // 8, name 5, twitter 9 and website 7, so each LabeledEditText gets the view whose id maps
        // to its slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[6]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.callevik.shared.ui.StateLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[9]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[7]
            );
        this.boundRootView = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to 0x1 and schedules the
        // first rebind.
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
            // Returns true between any invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the value is ignored and true is returned
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the entire rebind, since no view takes a value from an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
