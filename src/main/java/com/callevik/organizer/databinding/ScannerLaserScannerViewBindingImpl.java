/*
 * Concrete binding for the laser scanner view layout. The constructor has mapBindings collect five
 * views and casts all of them into the parent's fields. Because the root itself is the touch area,
 * the class keeps no separate root field. It has no variables or observed fields, so rebinding
 * only sets and clears one dirty flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class ScannerLaserScannerViewBindingImpl extends ScannerLaserScannerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ids start at slot 1 because slot 0 is the root. For example, R.id.scanner_info maps to slot
    // 4, which is cast to CustomTypeFaceTextView for the parent.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scanner_image_view_group, 1);
    sViewsWithIds.put(R.id.scanner_image_bg, 2);
    sViewsWithIds.put(R.id.scanner_circle_icon, 3);
    sViewsWithIds.put(R.id.scanner_info, 4);
  }

  /**
   * Begins with every bit set, so a rebind is pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ScannerLaserScannerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ScannerLaserScannerViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.callevik.legacy.components.ui.PulsatingView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the tag on the touch area, which is the root view, before setRootTag records this
    // binding there.
    this.scannerTouchArea.setTag(null);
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
    // Accepts any id and reports success without storing the value.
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
