/*
 * Concrete binding for the place-order tickets layout. The constructor walks the inflated tree
 * once, puts each view into the slot given in sViewsWithIds, hands the views to the parent class
 * and then asks for a first rebind. The layout binds no variables or observable fields, so the
 * dirty flag only records whether that first pass is still pending. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each while holding this binding's
 * monitor.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class SellPlaceOrderTicketsFragmentBindingImpl extends SellPlaceOrderTicketsFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers start at 1 because slot 0 of the bindings array holds the root view.
    sViewsWithIds.put(R.id.check_in_all_button, 1);
    sViewsWithIds.put(R.id.tickets_state_layout, 2);
    sViewsWithIds.put(R.id.recyclerview, 3);
    sViewsWithIds.put(R.id.check_in_bottom_sheet, 4);
    sViewsWithIds.put(R.id.timebound_scanner_status_panel, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SellPlaceOrderTicketsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 6 is the root plus the five views with ids, giving slots 0 to 5, the ones
    // the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SellPlaceOrderTicketsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.callevik.shared.ui.StateLayout) bindings[2]
        , (com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView) bindings[5]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag the runtime used while mapping the tree, which frees the root's tag.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There is only one dirty bit, and any non-zero value means a rebind is pending.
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
    // Every variable id is reported as accepted and nothing is stored, because this layout has no
    // variables to hold.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no expressions are bound to these views.
      mDirtyFlags = 0;
    }
  }
}
