/*
 * Wires the date display settings screen, made of a ModalLayout root, a LinearLayout, two
 * checkboxes and an included cancel/done buttons layout. mapBindings uses both the include table
 * and the id table to fill a five-slot array. The constructor passes the child binding and views
 * to the parent and links the child as a contained binding. It also forwards lifecycle and
 * invalidation calls to the child. A rebind clears this binding's flags and then runs the child's
 * pending bindings, so a change in the child is settled when the parent rebinds.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.BR;
import com.callevik.organizer.R;

public class EventDateDisplaySettingsFragmentBindingImpl extends EventDateDisplaySettingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The argument 5 is the size of the slot array. Slot 0 is the ModalLayout, 1 is the
        // LinearLayout, 2 is the included buttons, and 3 and 4 are the checkboxes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the view at slot 1, the include of event_edit_cancel_and_done_buttons becomes a
        // child binding stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"event_edit_cancel_and_done_buttons"},
            new int[] {2},
            new int[] { R.layout.event_edit_cancel_and_done_buttons});
        // Only the two checkboxes are found by id. The root, the LinearLayout and the include are
        // found through sIncludes and the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hide_start, 3);
        sViewsWithIds.put(R.id.hide_end, 4);
    }
    // views
    @NonNull
    private final com.callevik.legacy.components.ui.ModalLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public EventDateDisplaySettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventDateDisplaySettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included buttons binding is watched as field 0,
        // which is the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.callevik.organizer.databinding.EventEditCancelAndDoneButtonsBinding) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[3]
            );
        // Links the buttons binding to this one as its containing binding.
        setContainedBinding(this.buttons);
        this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the flag for this binding itself. Bit 0x1 is reserved for changes
                // reported by the buttons child.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so one call marks the whole tree stale.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the included buttons would keep the old lifecycle owner, or none.
        this.buttons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the buttons binding. Any other id is not watched, so it returns false and
        // leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeButtons((com.callevik.organizer.databinding.EventEditCancelAndDoneButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtons(com.callevik.organizer.databinding.EventEditCancelAndDoneButtonsBinding Buttons, int fieldId) {
        // Only a change to the whole child (BR._all) marks this binding dirty, by setting bit 0x1.
        // Finer field ids return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the child runs its own pending bindings. This keeps
        // the included buttons up to date whenever this binding rebinds.
        executeBindingsOn(buttons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
