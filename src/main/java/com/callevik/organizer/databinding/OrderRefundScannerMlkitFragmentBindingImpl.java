/*
 * Connects the refund scanner screen's layout to its views. A static table maps view ids and one
 * included permission-denied layout to slots of a bindings array, and the private constructor
 * passes those slots to the superclass fields. After construction the instance tracks pending
 * rebind work in a bit mask. The layout declares no variables, so a bind only passes work on to
 * the included overlay binding. That overlay is watched as local field 0 and sets bit 0x1 when it
 * changes, while bit 0x2 is the whole-layout invalidate set by invalidateAll.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class OrderRefundScannerMlkitFragmentBindingImpl extends OrderRefundScannerMlkitFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root LinearLayout at 0, the included overlay binding at 1, and the four
        // id-mapped views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The permission-denied layout is included inside the view at slot 0, and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"common_camera_scanner_permission_denied"},
            new int[] {1},
            new int[] {R.layout.common_camera_scanner_permission_denied});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.status_panel, 3);
        sViewsWithIds.put(R.id.camera_preview, 4);
        sViewsWithIds.put(R.id.button_continue, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderRefundScannerMlkitFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array from the two tables
        // above, so the superclass fields can be typed casts of its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderRefundScannerMlkitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which reserves local id 0 for the overlay
        // binding.
        super(bindingComponent, root, 1
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[5]
            , (CommonCameraScannerPermissionDeniedBinding) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (com.callevik.organizer.order.ui.ScannerStatusPanel) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Makes the overlay a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.cameraPermissionDeniedOverlay);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate this view during mapping, so it is cleared once the view
        // is stored.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // The mask starts all-ones from its initializer and is narrowed to 0x2 here, which
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier overlay bit is dropped; the overlay is
                // invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        cameraPermissionDeniedOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the overlay still has its own work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cameraPermissionDeniedOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored and true is returned for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the overlay binding follows this screen's lifecycle.
        cameraPermissionDeniedOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the overlay registered through the count of 1 given to the
                // superclass; any other id returns false.
                return onChangeCameraPermissionDeniedOverlay((CommonCameraScannerPermissionDeniedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraPermissionDeniedOverlay(CommonCameraScannerPermissionDeniedBinding CameraPermissionDeniedOverlay, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1 and returns true, which lets the library schedule a
            // rebind; other ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work runs, so a change that arrives
            // mid-pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the overlay's own pending bindings as part of this same pass.
        executeBindingsOn(cameraPermissionDeniedOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CameraPermissionDeniedOverlay
        flag 1 (0x2L): null
    flag mapping end*/
}
