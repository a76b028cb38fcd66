/*
 * Builds the binding for the laser scanner refund layout. The public constructor walks the
 * inflated view tree into a five-slot array. The private constructor casts each slot to its view
 * type and hands the views to the parent, then marks the binding dirty. There are no variables or
 * observable fields, so executeBindings only clears the dirty state that invalidateAll set.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class OrderRefundLaserScannerFragmentBindingImpl extends OrderRefundLaserScannerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the four ids take slots 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.laser_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.status_panel, 3);
        sViewsWithIds.put(R.id.button_continue, 4);
    }

    public OrderRefundLaserScannerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor can run, because that constructor
        // reads views out of the returned array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderRefundLaserScannerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the parent is the number of observable fields this binding tracks, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[4]
            , (com.callevik.organizer.scanner.ui.LaserScannerView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.callevik.organizer.order.ui.ScannerStatusPanel) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root FrameLayout in slot 0 is also passed to the parent as scannerTouchArea. Its tag
        // is cleared here, and setRootTag then records this binding on the root view.
        this.scannerTouchArea.setTag(null);
        setRootTag(root);
        // This call comes last so that the dirty bit and the rebind request are made only after
        // every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables. The value 0x1 only means a rebind is
                // pending, and hasPendingBindings reports true until executeBindings sets the
                // flags back to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
