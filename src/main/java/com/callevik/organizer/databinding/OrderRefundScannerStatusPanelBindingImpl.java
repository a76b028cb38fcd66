/*
 * Concrete binding for the status panel. A static table maps six view ids to slots 1 to 6 of a
 * seven-element array, with slot 0 as the root LinearLayout, and the private constructor passes
 * those slots to the superclass fields. There are no variables, includes or observed fields, so
 * the only state is a dirty mask. invalidateAll sets that mask to 0x1 and executeBindings clears
 * it, and no view is written during a bind.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class OrderRefundScannerStatusPanelBindingImpl extends OrderRefundScannerStatusPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanner_synced_notification, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.status_error_view, 3);
        sViewsWithIds.put(R.id.status_added_view, 4);
        sViewsWithIds.put(R.id.status_title, 5);
        sViewsWithIds.put(R.id.status_label, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderRefundScannerStatusPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderRefundScannerStatusPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty switch in onFieldChange. Arguments
        // follow the superclass parameter order, not slot order; for example statusAddedView takes
        // slot 4 and statusErrorView takes slot 3.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only located this view during mapping and is cleared once the view is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial mask to 0x1 and requests the first bind.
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
            // Only the local mask counts, since this layout has no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so true is returned for any id and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty, because no fields are observed; every change falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind, since the layout sets nothing on its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
