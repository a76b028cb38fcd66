/*
 * Wires the card layout's views into the parent binding. A static id table tells mapBindings which
 * slot each view takes, and the private constructor casts the slots into the parent's fields in
 * argument order. After that, a one-bit dirty flag records whether a rebind is pending. No values
 * are pushed into the views, so executeBindings only resets that flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventMyEventsCardHolderBindingImpl extends EventMyEventsCardHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven ids take slots 1 to 7, and slot 0 is the card root, which gives the array size of
        // 8 passed to mapBindings.
        sViewsWithIds.put(com.callevik.organizer.R.id.event_sales_progress, 1);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_sales_draft, 2);
        sViewsWithIds.put(com.callevik.organizer.R.id.barrier, 3);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_name, 4);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_date, 5);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_sales_count, 6);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_sales_money, 7);
    }

    public EventMyEventsCardHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventMyEventsCardHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: barrier is
        // slot 3, eventCard is the root at slot 0, eventDate is slot 5 and eventName is slot 4.
        // Swapping two indexes of the same text-view type would still compile and bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (com.callevik.legacy.components.ui.PeekFrameLayout) bindings[0]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[7]
            , (com.callevik.legacy.components.ui.ArcProgressBar) bindings[1]
            );
        // Clears the root's lookup tag, then tags the root with this binding, so the parent's bind
        // finds this instance again.
        this.eventCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Resetting to 0 is what makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
