/*
 * Concrete binding for the laser scanner base fragment layout. The constructor has mapBindings
 * place nine views in an array, with the root FrameLayout in slot 0 and eight id-bearing views in
 * slots 1 to 8. It casts those eight into the parent's fields and keeps the root locally. There
 * are no variables or observed fields, so rebinding only sets and clears a dirty flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class ScannerLaserScannerBaseFragmentBindingImpl extends ScannerLaserScannerBaseFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot order here is independent of the parent's parameter order. For example,
    // R.id.check_in_bottom_sheet maps to slot 8, yet it is the first view passed to the parent.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scanner_touch_area, 1);
    sViewsWithIds.put(R.id.scanner_view, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.scanner_synced_notification, 4);
    sViewsWithIds.put(R.id.scanner_status_panel, 5);
    sViewsWithIds.put(R.id.timebound_scanner_status_panel, 6);
    sViewsWithIds.put(R.id.online_lookup_progress, 7);
    sViewsWithIds.put(R.id.check_in_bottom_sheet, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings is true until executeBindings clears the flag.
   */
  private long mDirtyFlags = -1L;

  public ScannerLaserScannerBaseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 must cover the highest slot in sViewsWithIds (8) plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ScannerLaserScannerBaseFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[8]
        , (android.widget.ProgressBar) bindings[7]
        , (com.callevik.organizer.scanner.ui.ScannerCheckInStatusView) bindings[5]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (com.callevik.organizer.scanner.ui.LaserScannerView) bindings[2]
        , (com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's view tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set, but stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
