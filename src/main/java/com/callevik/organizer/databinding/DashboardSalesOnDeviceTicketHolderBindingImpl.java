/*
 * Finds the ticket holder layout's views in a single pass and passes them to the abstract parent
 * as typed fields. The id table places seven views in slots 1 to 7 and the root in slot 0, and the
 * root doubles as the parent's content field. The class binds no variables and observes no fields,
 * so the dirty-flag methods only track whether a rebind is pending, and executeBindings writes
 * nothing to the views.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DashboardSalesOnDeviceTicketHolderBindingImpl extends DashboardSalesOnDeviceTicketHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 plus the root at slot 0 give the 8 entries passed to mapBindings. An id
        // added here needs that count raised.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callevik.organizer.R.id.title_row, 1);
        sViewsWithIds.put(com.callevik.organizer.R.id.ticket_name, 2);
        sViewsWithIds.put(com.callevik.organizer.R.id.ticket_total, 3);
        sViewsWithIds.put(com.callevik.organizer.R.id.show_details, 4);
        sViewsWithIds.put(com.callevik.organizer.R.id.ticket_details, 5);
        sViewsWithIds.put(com.callevik.organizer.R.id.ticket_sold, 6);
        sViewsWithIds.put(com.callevik.organizer.R.id.recycler_view, 7);
    }

    public DashboardSalesOnDeviceTicketHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * For example, R.id.ticket_name maps to slot 2, so bindings[2] becomes ticketName. content
     * gets bindings[0], the root, which has no entry in the id table.
     */
    private DashboardSalesOnDeviceTicketHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the plain tag of the root view, which content refers to. setRootTag then attaches
        // this binding to that same view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Trace of the flags: the field initializer sets them to all ones, the constructor's call here
     * lowers them to 1, and executeBindings sets them to 0. After that, hasPendingBindings returns
     * false.
     */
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

    /**
     * Clears the flags under the same lock used by invalidateAll and hasPendingBindings, so a
     * check on another thread sees either pending or current, never a partial value.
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
