/*
 * Concrete binding for attendees_fragment that finds its views by id and has no variables or
 * expressions to evaluate. A static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts slots 1 to 13 into the parent's fields and
 * keeps slot 0 as the root FrameLayout. One dirty-flag long tracks pending work: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class AttendeesFragmentBindingImpl extends AttendeesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is no include table.
        sIncludes = null;
        // Slot 0 is kept for the root view, so numbering starts at 1; each id's number is the
        // index its view gets in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_view, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.txt_event_date, 4);
        sViewsWithIds.put(R.id.edittext_search, 5);
        sViewsWithIds.put(R.id.sync_status_notification, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.state_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.scan_fab, 11);
        sViewsWithIds.put(R.id.check_in_bottom_sheet, 12);
        sViewsWithIds.put(R.id.timebound_scanner_status_panel, 13);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public AttendeesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13, so the array has room for the root plus all
        // thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AttendeesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast index must
        // match the slot given to that id in the static table.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.callevik.shared.ui.StateLayout) bindings[9]
            , (com.callevik.legacy.components.ui.CustomSwipeRefreshLayout) bindings[8]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The layout's root element must be a FrameLayout; any other root type makes this cast
        // throw ClassCastException.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same view
        // finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, so a rebind is only requested once the binding
        // is fully built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit is enough to mark everything as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
        // Returning false tells the caller that no change needs a rebind, since nothing is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executing the bindings only clears the flags and
            // changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
