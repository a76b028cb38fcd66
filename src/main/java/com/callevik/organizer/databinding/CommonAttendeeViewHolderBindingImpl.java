/*
 * Concrete binding for common_attendee_view_holder that finds its views by id and has no variables
 * or expressions to run. A static table gives each id a slot in the array that mapBindings fills.
 * The private constructor casts slots 1 to 8 into the parent's fields and keeps slot 0 as the root
 * FrameLayout. One dirty-flag long records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class CommonAttendeeViewHolderBindingImpl extends CommonAttendeeViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is no include table.
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the numbers start at 1 and each id's value is
        // its index in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.front_panel, 1);
        sViewsWithIds.put(R.id.textview_attendee_name, 2);
        sViewsWithIds.put(R.id.swipe_to_checkin_label, 3);
        sViewsWithIds.put(R.id.invited_by, 4);
        sViewsWithIds.put(R.id.textview_attendee_type, 5);
        sViewsWithIds.put(R.id.textview_attendee_seat, 6);
        sViewsWithIds.put(R.id.btn_checkin, 7);
        sViewsWithIds.put(R.id.check_mark, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CommonAttendeeViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonAttendeeViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, nothing is observed. Each index must match the table: btnCheckin is
        // 7, checkMark is 8, and so on.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            );
        // The root element of the layout must be a FrameLayout, or this cast throws
        // ClassCastException.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        // Called after every field is set, so the requested rebind only ever sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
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
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, executing only clears the flags and leaves every view as it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
