/*
 * Concrete row binding that maps the row layout into a five-slot array, passes four views to the
 * base class and keeps the outer FrameLayout at slot 0 in its own field. There are no variables or
 * observed fields, so the dirty flag only tracks whether a rebind is pending, and executeBindings
 * clears it without touching views.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public class GuestlistGuestAddTicketClassRowBindingImpl extends GuestlistGuestAddTicketClassRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the inner LinearLayout with id root_view, which the base class exposes as
        // rootView; slot 0 stays reserved for the outer FrameLayout.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.ticket_class_name, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public GuestlistGuestAddTicketClassRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4, the outer FrameLayout plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuestlistGuestAddTicketClassRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: count is slot 2, divider 3, rootView 1 and
        // ticketClassName 4, so a change to the id map must be matched here.
        super(bindingComponent, root, 0
            , (CustomTypeFaceTextView) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[1]
            , (CustomTypeFaceTextView) bindings[4]
            );
        // The outer FrameLayout is the root itself; its lookup tag is cleared once it is held in a
        // field.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs on a later pass
        // and resets the flag.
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
            // True from construction until executeBindings runs, because the constructor's
            // invalidateAll leaves the flag at 0x1.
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
            // Only the flag is reset; the row's texts are set by whoever holds the binding, not by
            // this method.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
