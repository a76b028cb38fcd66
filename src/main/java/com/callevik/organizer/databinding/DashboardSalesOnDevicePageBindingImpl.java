/*
 * Supplies the concrete page binding by finding the layout's views in one pass over the tree and
 * handing them to the abstract parent. Its static table maps each view id to a slot in the array
 * that mapBindings fills, and slot 0 holds the root layout. The class declares no variables and
 * observes no fields. Its dirty-flag cycle of invalidateAll, executeBindings and
 * hasPendingBindings therefore only moves the binding between pending and current, and writes
 * nothing to the views.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DashboardSalesOnDevicePageBindingImpl extends DashboardSalesOnDevicePageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 8 with the root at 0, so the array needs the 9 entries given
        // to mapBindings. Adding an id here means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callevik.organizer.R.id.recycler_view, 1);
        sViewsWithIds.put(com.callevik.organizer.R.id.content, 2);
        sViewsWithIds.put(com.callevik.organizer.R.id.totals_details, 3);
        sViewsWithIds.put(com.callevik.organizer.R.id.sales_count, 4);
        sViewsWithIds.put(com.callevik.organizer.R.id.totals_recycler_view, 5);
        sViewsWithIds.put(com.callevik.organizer.R.id.totals_row, 6);
        sViewsWithIds.put(com.callevik.organizer.R.id.sales_total, 7);
        sViewsWithIds.put(com.callevik.organizer.R.id.show_details, 8);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public DashboardSalesOnDevicePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * For example, R.id.content is mapped to slot 2, so bindings[2] becomes the parent's content
     * field. bindings[0], the root, is kept only in boundView0.
     */
    private DashboardSalesOnDevicePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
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

    /**
     * The class holds no variable fields, so nothing is stored. The method returns true for any id
     * and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No data expressions are applied here. The method only marks the binding as current, so
     * hasPendingBindings reports false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
