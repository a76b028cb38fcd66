/*
 * Connects the group card layout's views to the parent binding's fields and keeps a single dirty
 * bit for rebinds. A static id table gives mapBindings the slot of each view, and the private
 * constructor casts the four slots into the parent's fields. No data flows into the views, so a
 * rebind only clears the flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventMyEventsGroupCardHolderBindingImpl extends EventMyEventsGroupCardHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the card root, and the three ids take slots 1 to 3, which matches the array
        // size of 4 below.
        sViewsWithIds.put(com.callevik.organizer.R.id.event_name, 1);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_date, 2);
        sViewsWithIds.put(com.callevik.organizer.R.id.chevron, 3);
    }

    public EventMyEventsGroupCardHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventMyEventsGroupCardHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: chevron is slot 3, eventCard slot 0,
        // eventDate slot 2 and eventName slot 1. Both text views share a type, so a swapped index
        // would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.callevik.legacy.components.ui.PeekFrameLayout) bindings[0]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
            );
        // Clears the lookup tag on the root; setRootTag then stores this binding there instead.
        this.eventCard.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so hasPendingBindings is true until the first executeBindings.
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
            // Once the flag is cleared, hasPendingBindings reports false until invalidateAll sets
            // 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
