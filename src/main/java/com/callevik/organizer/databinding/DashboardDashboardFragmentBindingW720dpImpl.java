/*
 * Connects the wide-screen dashboard fragment layout to a binding object. A static table maps each
 * included column layout and each id-bearing view to a slot in an 11-entry array, and the
 * constructors turn those slots into typed fields. Invalidation, pending checks, the lifecycle
 * owner and rebinding are passed on to the three nested column bindings. The layout has no
 * variables of its own, so a bind pass clears this object's flags and then runs the left,
 * will-call and right columns in that order. A change inside a column reaches this object through
 * onFieldChange and sets that column's flag bit.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.BR;
import com.callevik.organizer.R;

public class DashboardDashboardFragmentBindingW720dpImpl extends DashboardDashboardFragmentBinding {

    /**
     * Included-layout table for 11 slots. The view in slot 1 hosts the right column at slot 5, and
     * the view in slot 2 hosts the left column at slot 3 and the will-call column at slot 4. For
     * each host, the tag, slot and layout arrays must keep the same length and order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_dashboard_column_right"},
            new int[] {5},
            new int[] {R.layout.dashboard_dashboard_column_right});
        sIncludes.setIncludes(2, 
            new String[] {"dashboard_dashboard_column_left", "dashboard_dashboard_column_will_call"},
            new int[] {3, 4},
            new int[] {R.layout.dashboard_dashboard_column_left,
                R.layout.dashboard_dashboard_column_will_call});
        // Views that have ids but no expressions go to slots 6 to 10. Slots 0 to 2 are the tagged
        // LinearLayouts, so indices 0 to 10 are each used once, which matches the count of 11
        // given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.dashboard_scroll_view, 8);
        sViewsWithIds.put(R.id.refund_pending, 9);
        sViewsWithIds.put(R.id.filters_applied, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root container and the two containers that host the included columns are kept only so
     * their tags can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public DashboardDashboardFragmentBindingW720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills an array whose size must be the highest slot plus
        // one (10 + 1 = 11), then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DashboardDashboardFragmentBindingW720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per column binding, and matches the
        // three cases in onFieldChange. The slot casts must agree with the tables above, and the
        // trailing nulls fill the remaining superclass parameters.
        super(bindingComponent, root, 3
            , (com.callevik.organizer.databinding.DashboardDashboardColumnLeftBinding) bindings[3]
            , (com.callevik.organizer.databinding.DashboardDashboardColumnRightBinding) bindings[5]
            , (com.callevik.organizer.databinding.DashboardDashboardColumnWillCallBinding) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            , (com.callevik.legacy.components.ui.TopButtonNotificationView) bindings[10]
            , (com.callevik.legacy.components.ui.TopLinkNotificationView) bindings[9]
            , (com.callevik.legacy.components.ui.CustomSwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , null
            , null
            , null
            );
        // This must run after super, because super assigns the column fields read here. It
        // registers each column as a child binding that rebinds together with this one.
        setContainedBinding(this.columnLeft);
        setContainedBinding(this.columnRight);
        setContainedBinding(this.columnWillCall);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these containers by their tags, so the tags are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding for the same view
        // returns it without mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The column bits stay clear because each column is
                // invalidated on its own below.
                mDirtyFlags = 0x8L;
        }
        columnLeft.invalidateAll();
        columnWillCall.invalidateAll();
        columnRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this object or any column still has changes to apply; the columns
            // are checked in the same order they are executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (columnLeft.hasPendingBindings()) {
            return true;
        }
        if (columnWillCall.hasPendingBindings()) {
            return true;
        }
        if (columnRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also given to each column, so any lifecycle-aware data bound inside a
        // column follows the same owner as the fragment layout.
        super.setLifecycleOwner(lifecycleOwner);
        columnLeft.setLifecycleOwner(lifecycleOwner);
        columnWillCall.setLifecycleOwner(lifecycleOwner);
        columnRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the left, will-call and right columns, matching flag bits
        // 0x1, 0x2 and 0x4; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeColumnLeft((com.callevik.organizer.databinding.DashboardDashboardColumnLeftBinding) object, fieldId);
            case 1 :
                return onChangeColumnWillCall((com.callevik.organizer.databinding.DashboardDashboardColumnWillCallBinding) object, fieldId);
            case 2 :
                return onChangeColumnRight((com.callevik.organizer.databinding.DashboardDashboardColumnRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColumnLeft(com.callevik.organizer.databinding.DashboardDashboardColumnLeftBinding ColumnLeft, int fieldId) {
        // Only a whole-binding change (BR._all) marks the column dirty. Returning true tells the
        // caller that this object now needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColumnWillCall(com.callevik.organizer.databinding.DashboardDashboardColumnWillCallBinding ColumnWillCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColumnRight(com.callevik.organizer.databinding.DashboardDashboardColumnRightBinding ColumnRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the columns run, so a change that arrives during the pass
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each column's pending bindings inside this pass, in the same left, will-call, right
        // order used by the other methods that fan out to the columns.
        executeBindingsOn(columnLeft);
        executeBindingsOn(columnWillCall);
        executeBindingsOn(columnRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): columnLeft
        flag 1 (0x2L): columnWillCall
        flag 2 (0x4L): columnRight
        flag 3 (0x8L): null
    flag mapping end*/
}
