/*
 * Concrete binding for event_create_first_event_fragment. It collects the six views from an
 * inflated tree into numbered slots and passes them to the abstract parent. No variables are
 * bound, so mDirtyFlags only records a pending rebind: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class EventCreateFirstEventFragmentBindingImpl extends EventCreateFirstEventFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the ids and slot 0 is the root StateLayout, which is why the array
        // size below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.balloon_bg, 1);
        sViewsWithIds.put(R.id.balloon_shadow, 2);
        sViewsWithIds.put(R.id.balloon, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public EventCreateFirstEventFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventCreateFirstEventFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes balloon first, and balloon sits in slot 3, so the indices appear out of
        // order. Each cast must match the view's real type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.callevik.shared.ui.StateLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tag on the root StateLayout before setRootTag ties the root to this binding.
        this.stateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 is non-zero, so the binding counts as pending from creation until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
