/*
 * Binds the camera scanner layout's views to typed fields and keeps the included permission-denied
 * overlay binding in step. The constructor fills an eight-slot array once through mapBindings,
 * using the static include and id tables, then schedules a first bind. One dirty-flag word tracks
 * pending work: invalidateAll sets bit 0x2, a whole-object change in the overlay sets bit 0x1, and
 * executeBindings clears both and runs the overlay's pending bindings.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView;
import com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView;

public class CommonCameraMlkitBindingImpl extends CommonCameraMlkitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Root slot 0 holds one include of the permission-denied layout, which is bound into slot
        // 1; slots 2 to 7 come from the id table below.
        sIncludes.setIncludes(0, 
            new String[] {"common_camera_scanner_permission_denied"},
            new int[] {1},
            new int[] {R.layout.common_camera_scanner_permission_denied});
        sViewsWithIds = new SparseIntArray();
        // The casts in the private constructor must use these same slot numbers.
        sViewsWithIds.put(R.id.camera_preview, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scanner_synced_notification, 4);
        sViewsWithIds.put(R.id.scanner_status_panel, 5);
        sViewsWithIds.put(R.id.timebound_scanner_status_panel, 6);
        sViewsWithIds.put(R.id.online_lookup_progress, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public CommonCameraMlkitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonCameraMlkitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the overlay, which is the slot
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (CommonCameraScannerPermissionDeniedBinding) bindings[1]
            , (ComposeView) bindings[2]
            , (ProgressBar) bindings[7]
            , (ScannerCheckInStatusView) bindings[5]
            , (CustomTypeFaceTextView) bindings[4]
            , (TimeboundScanningCheckInStatusView) bindings[6]
            , (Toolbar) bindings[3]
            );
        // Marks the overlay as contained in this binding; executeBindings then runs its pending
        // work through executeBindingsOn.
        setContainedBinding(this.cameraPermissionDeniedOverlay);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so bind() can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending overlay flag 0x1 is replaced; any non-zero
                // value still counts as pending.
                mDirtyFlags = 0x2L;
        }
        cameraPermissionDeniedOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Overlay work counts as pending here even when this binding's own flags are zero.
        if (cameraPermissionDeniedOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cameraPermissionDeniedOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCameraPermissionDeniedOverlay((CommonCameraScannerPermissionDeniedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraPermissionDeniedOverlay(CommonCameraScannerPermissionDeniedBinding CameraPermissionDeniedOverlay, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0x1 and returns true to request a
            // rebind; other property ids return false.
            case androidx.databinding.library.baseAdapters.BR._all: {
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
            // Clearing under the lock first means a change arriving mid-bind sets fresh flags for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cameraPermissionDeniedOverlay);
    }

    // The layout declares no variables; any variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraPermissionDeniedOverlay
        flag 1 (0x2L): null
    flag mapping end*/
}
