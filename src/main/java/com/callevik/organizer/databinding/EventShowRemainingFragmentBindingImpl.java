/*
 * Concrete binding for event_show_remaining_fragment that finds its views once, wires the included
 * button row as a nested binding and afterwards only tracks whether a rebind is due. Its state is
 * one dirty-flag word, read and written under the instance lock. invalidateAll and nested changes
 * set bits, hasPendingBindings tests them, and executeBindings clears them and rebinds the button
 * row. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to that nested
 * binding.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class EventShowRemainingFragmentBindingImpl extends EventShowRemainingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills four slots: 0 is the root modal layout, 1 the container holding the
        // include, 2 the included button binding, and 3 the checkbox found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"event_edit_cancel_and_done_buttons"},
            new int[] {2},
            new int[] {com.callevik.organizer.R.layout.event_edit_cancel_and_done_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // The checkbox is located by its resource id and stored at slot 3, which the constructor
        // reads.
        sViewsWithIds.put(com.callevik.organizer.R.id.show_remaining_checkbox, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public EventShowRemainingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventShowRemainingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field id 0 for the button row, matching onFieldChange.
        // bindings[2] is that nested binding, not a view.
        super(bindingComponent, root, 1
            , (com.callevik.organizer.databinding.EventEditCancelAndDoneButtonsBinding) bindings[2]
            , (com.callevik.legacy.components.ui.ModalLayout) bindings[0]
            , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[3]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the view tag that mapping used to find this view, so it no longer carries binding
        // data.
        this.mboundView1.setTag(null);
        // Registers the button row as a contained binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.buttons);
        this.modalLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and the nested binding is invalidated too
                // before a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the button row also counts, even when this binding's own flags are
        // clear.
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtons((com.callevik.organizer.databinding.EventEditCancelAndDoneButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtons(com.callevik.organizer.databinding.EventEditCancelAndDoneButtonsBinding Buttons, int fieldId) {
        switch (fieldId) {
            // all properties changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the button row rebinds, so a change
            // arriving meanwhile sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttons
        flag 1 (0x2L): null
    flag mapping end*/
}
