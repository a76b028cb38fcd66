/*
 * Fills the fields of EventEditLocationHolderBinding from an inflated view tree and runs a bind
 * cycle that writes nothing, since this layout declares no variables. mapBindings walks the root
 * and puts each view listed in sViewsWithIds into the slot its id maps to. Slot 0 holds a
 * LinearLayout that is kept private. The private constructor then hands the slots to the parent.
 * mDirtyFlags is the only mutable state: invalidateAll sets it and executeBindings clears it, both
 * while holding the instance lock.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class EventEditLocationHolderBindingImpl extends EventEditLocationHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide where each view lands. For example, event_edit_location_name goes to
        // slot 4, and slot 4 becomes eventEditLocationName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_edit_location, 1);
        sViewsWithIds.put(R.id.event_edit_location_contents, 2);
        sViewsWithIds.put(R.id.privacy_settings_subtitle, 3);
        sViewsWithIds.put(R.id.event_edit_location_name, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EventEditLocationHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 5 slots, one more than the highest index in sViewsWithIds. Adding an entry at
        // index 5 would require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventEditLocationHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is bound. The casts follow the
        // parent's parameter order rather than slot order, which is why slot 4 comes before slot
        // 3.
        super(bindingComponent, root, 0
            , (com.callevik.organizer.event.ui.views.EventEditGroup) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on this view now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty at once, so the scheduled rebind runs executeBindings one time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable needs a flag of its own.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a bind pass only clears the dirty bits.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
