/*
 * Binds the sell_attendees_fragment variant whose root is a LinearLayout and in which all eight
 * view fields are found by ID. mapBindings fills an array of nine entries, and the constructor
 * casts each entry into its field. With no variables or watched fields, the remaining methods only
 * set and clear one dirty flag, always under the instance lock.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellAttendeesFragmentBindingLandImpl extends SellAttendeesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight IDs take indices 1 to 8 and the root takes index 0, which gives the array size
        // of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.total_state_layout, 1);
        sViewsWithIds.put(R.id.custom_order_total_view, 2);
        sViewsWithIds.put(R.id.new_total_state_layout, 3);
        sViewsWithIds.put(R.id.new_custom_order_total_view, 4);
        sViewsWithIds.put(R.id.fees_and_taxes_warning, 5);
        sViewsWithIds.put(R.id.add_customer, 6);
        sViewsWithIds.put(R.id.attendees_state_layout, 7);
        sViewsWithIds.put(R.id.event_tickets_recycler_view, 8);
    }
    /**
     * The root is kept only so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SellAttendeesFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SellAttendeesFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow the order of sViewsWithIds, not the constructor's parameter order:
        // totalStateLayout, for example, sits at index 1 but is the last argument.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.TopLinkNotificationView) bindings[6]
            , (com.callevik.shared.ui.StateLayout) bindings[7]
            , (com.callevik.organizer.sell.ui.CustomOrderTotalView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (com.callevik.organizer.sell.ui.CustomOrderTotalView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag now that mapBindings has placed it at index 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups of the view's binding find this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings instead
                // of running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so a
            // caller on another thread sees a consistent value.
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
        // Nothing is observed, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all that happens; hasPendingBindings returns false afterwards until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
