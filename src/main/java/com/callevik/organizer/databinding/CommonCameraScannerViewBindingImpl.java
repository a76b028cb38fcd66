/*
 * Concrete binding for the common_camera_scanner_view layout. It wires the located views into the
 * parent class and keeps the included permission-denied binding in step with its own state.
 * Construction scans the root once with mapBindings into a five-slot array. Invalidating, checking
 * for pending work, setting a lifecycle owner and executing bindings are each forwarded to the
 * nested binding; no variables of its own are bound.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CommonCameraScannerViewBindingImpl extends CommonCameraScannerViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and its include of common_camera_scanner_permission_denied goes to slot
    // 1. The ids below map to slots 2 to 4, filling all five slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"common_camera_scanner_permission_denied"},
            new int[] {1},
            new int[] {com.callevik.organizer.R.layout.common_camera_scanner_permission_denied});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.callevik.organizer.R.id.preview_view, 2);
    sViewsWithIds.put(com.callevik.organizer.R.id.viewfinder_view, 3);
    sViewsWithIds.put(com.callevik.organizer.R.id.torch, 4);
  }
  // views
  private final android.widget.FrameLayout mboundView0;

  public CommonCameraScannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CommonCameraScannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.callevik.organizer.databinding.CommonCameraScannerPermissionDeniedBinding) bindings[1]
        , (android.view.TextureView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.callevik.organizer.zxing.client.ViewfinderView) bindings[3]
        );
    // Makes this binding the container of the nested one, so a rebind requested by the nested
    // binding is routed through this one.
    setContainedBinding(this.cameraPermissionDeniedOverlay);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x2, replacing the all-ones initial value, and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Pending work in the nested binding counts too, even when this binding's own flags are zero.
    if (cameraPermissionDeniedOverlay.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cameraPermissionDeniedOverlay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCameraPermissionDeniedOverlay((com.callevik.organizer.databinding.CommonCameraScannerPermissionDeniedBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the whole nested binding changed and sets flag 0x1; with 0x2 still pending,
   * the flags become 0x3. Any other fieldId is ignored.
   */
  private boolean onChangeCameraPermissionDeniedOverlay(com.callevik.organizer.databinding.CommonCameraScannerPermissionDeniedBinding CameraPermissionDeniedOverlay, int fieldId) {
    switch (fieldId) {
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
      mDirtyFlags = 0;
    }
    // Flags are cleared before the nested binding runs, so a change raised during that run sets a
    // flag again instead of being wiped.
    executeBindingsOn(cameraPermissionDeniedOverlay);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so every id is accepted and nothing is stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cameraPermissionDeniedOverlay
      flag 1 (0x2L): null
    flag mapping end*/
}
