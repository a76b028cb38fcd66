/*
 * Concrete binding for a check-in status layout that has more than one top-level view, so the
 * constructor takes an array of roots. mapBindings fills ten slots: two views without ids and
 * eight views looked up through the id table. Nine of those views go to the parent and one
 * LinearLayout is kept locally. With no variables or observed fields, rebinding only sets and
 * clears a single dirty flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class ScannerCheckInStatusLayoutBindingImpl extends ScannerCheckInStatusLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Id entries start at slot 2 because slots 0 and 1 hold views that have no id here:
    // scannerStatusViewGroup and the LinearLayout kept as mboundView1. For example,
    // R.id.scanner_attendee_detail_label maps to slot 7, which becomes the parent's first view
    // argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scanner_status_image, 2);
    sViewsWithIds.put(R.id.scanner_status_text, 3);
    sViewsWithIds.put(R.id.scanner_status_info_panel_image, 4);
    sViewsWithIds.put(R.id.scanner_status_info_panel, 5);
    sViewsWithIds.put(R.id.scanner_status_info_title, 6);
    sViewsWithIds.put(R.id.scanner_attendee_detail_label, 7);
    sViewsWithIds.put(R.id.scanner_status_info_line1, 8);
    sViewsWithIds.put(R.id.scanner_status_info_line2, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Every bit is set at first, so a pending rebind is reported until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ScannerCheckInStatusLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }

  private ScannerCheckInStatusLayoutBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Only roots[0] becomes the parent's root view; the other roots are reached only through
    // setRootTag.
    super(bindingComponent, roots[0], 0
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Clears the view tags of the two views that have no id.
    this.mboundView1.setTag(null);
    this.scannerStatusViewGroup.setTag(null);
    // Records this binding on every view in the roots array, not just the first.
    setRootTag(roots);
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
    // Returns true for any id and keeps nothing, because executeBindings writes no values.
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
