/*
 * Locates the check-in scanner layout's views and passes them, cast, to the parent constructor.
 * mapBindings fills a 9-slot array from the root. Slot 0 is the root FrameLayout and slots 1 to 8
 * come from the static id table. Nothing is bound from variables, so state is a single dirty bit:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView;
import com.callevik.shared.ui.StateLayout;

public class AttendeeRfidScannerCheckinFragmentBindingImpl extends AttendeeRfidScannerCheckinFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must agree with the constructor's indexes. For example, R.id.scan_state_layout
   * goes to slot 1, which is cast to StateLayout and becomes scanStateLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scan_state_layout, 1);
    sViewsWithIds.put(R.id.scanner_image_view_group, 2);
    sViewsWithIds.put(R.id.scanner_circle_icon, 3);
    sViewsWithIds.put(R.id.scan_behavior, 4);
    sViewsWithIds.put(R.id.scan_zone, 5);
    sViewsWithIds.put(R.id.scanner_status_panel, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.scanner_synced_notification, 8);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public AttendeeRfidScannerCheckinFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is one root slot plus the eight mapped ids; there are no included layouts, so sIncludes is
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AttendeeRfidScannerCheckinFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[4]
        , (com.callevik.shared.ui.StateLayout) bindings[1]
        , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.callevik.organizer.scanner.ui.ScannerCheckInStatusView) bindings[6]
        , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
    // Slot 0 holds the layout root. It is cast to FrameLayout, so this fails with
    // ClassCastException if the root is another type.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates this binding with the root view so the binding can later be looked up from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag in use; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than binding immediately, so several
    // invalidations lead to one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock as the writes, because the long flag is not volatile and may be
        // touched from more than one thread.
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
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to apply; clearing the flag is the whole binding pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
