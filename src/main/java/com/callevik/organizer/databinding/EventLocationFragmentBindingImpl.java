/*
 * Builds the location binding by mapping the layout's views into slots and handing them to the
 * base constructor, keeping the FrameLayout root in mboundView0. The layout has no variables or
 * expressions, so setVariable, onFieldChange and executeBindings do no view work. mDirtyFlags,
 * guarded by synchronizing on this, only shows whether a rebind is pending.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class EventLocationFragmentBindingImpl extends EventLocationFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.state_layout, 1);
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.map, 3);
    sViewsWithIds.put(R.id.venue, 4);
    sViewsWithIds.put(R.id.address, 5);
    sViewsWithIds.put(R.id.show_map, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.fab, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public EventLocationFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: 0 for the root plus slots 1 to 8 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private EventLocationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: address is slot 5, fab slot
    // 8, map slot 3.
    super(bindingComponent, root, 0
        , (com.callevik.organizer.common.ui.AddressEditView) bindings[5]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
        , (com.google.android.gms.maps.MapView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[6]
        , (com.callevik.shared.ui.StateLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (com.callevik.legacy.components.ui.LabeledEditText) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding as the root view's tag so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with the single bit 0x1 before requesting a rebind.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id as set and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags turns hasPendingBindings false; no view needs updating.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
