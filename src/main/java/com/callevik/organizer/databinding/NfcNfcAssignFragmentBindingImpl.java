/*
 * Finds the NFC assignment layout's views once and passes them, cast, to the parent constructor.
 * mapBindings fills a 5-slot array: slot 0 is the root LinearLayout and slots 1 to 4 come from the
 * static id table. With no variables bound, one dirty bit drives the rebind cycle. It is set by
 * invalidateAll, cleared by executeBindings, and reported by hasPendingBindings.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.ScannerCheckInStatusView;

public class NfcNfcAssignFragmentBindingImpl extends NfcNfcAssignFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots must match the constructor's indexes. For example, R.id.toolbar goes to slot 1, which is
   * cast to Toolbar and passed as the last argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.nfc_assign_image, 2);
    sViewsWithIds.put(R.id.nfc_assign_image_circle, 3);
    sViewsWithIds.put(R.id.nfc_status_panel, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public NfcNfcAssignFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the root slot plus four mapped ids; there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NfcNfcAssignFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.callevik.organizer.scanner.ui.ScannerCheckInStatusView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // Slot 0 is the root. It is cast to LinearLayout and throws ClassCastException if the layout
    // root is of another type.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding against the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; any nonzero value means a pass is pending.
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to a later pass, so repeated calls share one pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply, so the pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
