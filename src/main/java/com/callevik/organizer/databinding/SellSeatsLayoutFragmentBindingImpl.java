/*
 * Concrete binding for the seat layout. It maps three views with ids plus the root into an array,
 * gives them to the parent and asks for a first rebind. No variables or observed fields exist, so
 * the dirty flag only tracks that first pending pass. It is set by invalidateAll and cleared by
 * executeBindings, each under this binding's monitor.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class SellSeatsLayoutFragmentBindingImpl extends SellSeatsLayoutFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots start at 1 because slot 0 is kept for the root view.
    sViewsWithIds.put(R.id.state_layout, 1);
    sViewsWithIds.put(R.id.seat_map, 2);
    sViewsWithIds.put(R.id.pick_seats_button, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SellSeatsLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 4 covers the root plus three views with ids, giving slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SellSeatsLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.callevik.shared.ui.StateLayout) bindings[1]
        );
    // seatMapLayout is slot 0, the root itself, so its mapping tag is cleared through that field
    // and no separate root field is kept.
    this.seatMapLayout.setTag(null);
    // Lets the binding be found again from its root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since there is only one thing to rebind: the first pass.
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
    // Every id is accepted and nothing is stored, because the layout declares no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all the work, because no expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
