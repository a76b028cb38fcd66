/*
 * Holds the concrete binding for the tap-to-pay layout. It has no variables and no observed
 * fields, so it only looks up views and keeps a dirty flag. The constructor maps four slots,
 * clears the root's tag, stores itself on the root and marks itself dirty. The scheduled rebind
 * then calls executeBindings, which only resets the flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellTapToPayFragmentBindingImpl extends SellTapToPayFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Three ids take slots 1 to 3, and the root StateLayout takes slot 0, so mapBindings is asked
   * for 4 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.custom_cash_amount_view, 2);
    sViewsWithIds.put(R.id.button_done, 3);
  }

  /**
   * Begins at -1L. invalidateAll in the constructor sets it to 0x1L and executeBindings sets it to
   * 0.
   */
  private long mDirtyFlags = -1L;

  public SellTapToPayFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SellTapToPayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[3]
        , (com.callevik.organizer.sell.ui.CustomCashAmountView) bindings[2]
        , (com.callevik.shared.ui.StateLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // stateLayout is the root view here, so its tag is the one cleared.
    this.stateLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // No variables exist. Any id is reported as set and the value is ignored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag turns hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
