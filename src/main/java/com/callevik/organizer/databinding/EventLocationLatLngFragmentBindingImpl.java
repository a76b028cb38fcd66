/*
 * Binds the map-location fragment layout: the constructor walks the inflated view tree once to
 * collect the map, toolbar, drag-info text and root state layout into the parent's fields. After
 * that, a single dirty bit records whether a rebind is pending. Nothing here stores variables or
 * pushes values into views, so a rebind only clears that bit.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventLocationLatLngFragmentBindingImpl extends EventLocationLatLngFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots of the bindings array. Slot 0 is left for the root, so the three
        // ids take slots 1 to 3 and mapBindings is sized 4.
        sViewsWithIds.put(com.callevik.organizer.R.id.map, 1);
        sViewsWithIds.put(com.callevik.organizer.R.id.toolbar, 2);
        sViewsWithIds.put(com.callevik.organizer.R.id.map_pin_drag_info, 3);
    }

    public EventLocationLatLngFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array in one pass over the tree, and the private
        // constructor then casts each slot to its field type. The slot numbers here and in
        // sViewsWithIds must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventLocationLatLngFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (com.callevik.shared.ui.StateLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tag mapBindings used to find the root, leaving that tag free. setRootTag then
        // stores this binding on the root, so a later bind on the same view returns this instance.
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with bit 0x1, the only flag.
                // hasPendingBindings then stays true until executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
