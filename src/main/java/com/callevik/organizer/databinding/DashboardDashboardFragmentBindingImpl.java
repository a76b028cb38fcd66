package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.callevik.legacy.components.ui.CustomSwipeRefreshLayout;
import com.callevik.legacy.components.ui.TopButtonNotificationView;
import com.callevik.legacy.components.ui.TopLinkNotificationView;
import com.callevik.organizer.databinding.DashboardDashboardColumnLeftBinding;
import com.callevik.organizer.databinding.DashboardDashboardColumnRightBinding;
import com.callevik.organizer.databinding.DashboardDashboardColumnWillCallBinding;
import com.callevik.organizer.BR;
import com.callevik.organizer.R;

public class DashboardDashboardFragmentBindingImpl extends DashboardDashboardFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_dashboard_column_left", "dashboard_dashboard_column_will_call", "dashboard_dashboard_column_right"},
            new int[] {2, 4, 3},
            new int[] {R.layout.dashboard_dashboard_column_left, R.layout.dashboard_dashboard_column_will_call, R.layout.dashboard_dashboard_column_right});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_scroll_view, 5);
        sViewsWithIds.put(R.id.filters_applied, 6);
        sViewsWithIds.put(R.id.refund_pending, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.toolbar_view, 11);
        sViewsWithIds.put(R.id.txt_event_date, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public DashboardDashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DashboardDashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.callevik.organizer.databinding.DashboardDashboardColumnLeftBinding) bindings[2]
            , (com.callevik.organizer.databinding.DashboardDashboardColumnRightBinding) bindings[3]
            , (com.callevik.organizer.databinding.DashboardDashboardColumnWillCallBinding) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (com.callevik.legacy.components.ui.TopButtonNotificationView) bindings[6]
            , (com.callevik.legacy.components.ui.TopLinkNotificationView) bindings[7]
            , (com.callevik.legacy.components.ui.CustomSwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(this.columnLeft);
        setContainedBinding(this.columnWillCall);
        setContainedBinding(this.columnRight);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        columnLeft.setLifecycleOwner(lifecycleOwner);
        columnWillCall.setLifecycleOwner(lifecycleOwner);
        columnRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(columnLeft);
        executeBindingsOn(columnWillCall);
        executeBindingsOn(columnRight);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): columnLeft
        flag 1 (0x2L): columnWillCall
        flag 2 (0x4L): columnRight
        flag 3 (0x8L): null
    flag mapping end*/
}
