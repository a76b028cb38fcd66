/*
 * Concrete binding for the ticket types screen that finds its views in one mapping pass, passes
 * four to the base class and keeps the root LinearLayout in slot 0. With no variables or
 * observable fields, the dirty flag only tracks whether a rebind is pending and executeBindings
 * just clears it. The constructor maps, clears the root tag, tags the binding onto the root and
 * schedules the first bind, in that order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public class GuestlistGuestAddTicketTypesBindingImpl extends GuestlistGuestAddTicketTypesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4; slot 0 is the root LinearLayout, which has no entry in this map.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.ticket_types, 3);
        sViewsWithIds.put(R.id.button_done, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public GuestlistGuestAddTicketTypesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuestlistGuestAddTicketTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: buttonDone is slot 4, stateLayout
        // 2, ticketTypes 3 and toolbar 1; a mismatched type throws ClassCastException.
        super(bindingComponent, root, 0
            , (CustomTypeFaceButton) bindings[4]
            , (StateLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // The root LinearLayout's lookup tag is cleared once it is held in a field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because this layout has no variables to track separately.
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
        // Returns true for any id without storing anything, as the layout declares no variables.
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
            // Resets the flag under the lock; no view is changed, so the screen's content is set
            // by whoever holds the binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
