package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.organizer.dashboard.ui.EventSalesGraph;
import com.callevik.organizer.dashboard.ui.EventSalesGraphAxis;
import com.callevik.organizer.dashboard.ui.EventSalesGraphPicker;
import com.callevik.shared.ui.StateLayout;
import com.callevik.organizer.R;

public class DashboardDashboardColumnRightBindingImpl extends DashboardDashboardColumnRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_in_recycler_view, 1);
        sViewsWithIds.put(R.id.check_in_state_layout, 2);
        sViewsWithIds.put(R.id.checkin_graph_range_picker, 3);
        sViewsWithIds.put(R.id.checkins_graph, 4);
        sViewsWithIds.put(R.id.checkins_graph_axis, 5);
        sViewsWithIds.put(R.id.dashboard_column_right, 6);
        sViewsWithIds.put(R.id.scrollview_checkins_graph_wrapper, 7);
        sViewsWithIds.put(R.id.textview_my_events_check_ins_total, 8);
        sViewsWithIds.put(R.id.textview_my_events_check_ins_total_loading, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DashboardDashboardColumnRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DashboardDashboardColumnRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (StateLayout) bindings[2]
            , (EventSalesGraphPicker) bindings[3]
            , (EventSalesGraph) bindings[4]
            , (EventSalesGraphAxis) bindings[5]
            , (LinearLayout) bindings[6]
            , (HorizontalScrollView) bindings[7]
            , (CustomTypeFaceTextView) bindings[8]
            , (LoadingView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
