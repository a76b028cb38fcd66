/*
 * Concrete binding for order_search_fragment. The view ids map to slots 1 to 6, the root takes
 * slot 0, and the constructor turns the filled array into the parent's typed fields. The binding
 * has no variables, so setVariable, onFieldChange and executeBindings do nothing beyond
 * bookkeeping. The only state kept is one dirty bit. invalidateAll raises that bit and requests a
 * rebind, and executeBindings lowers it again.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class OrderSearchFragmentBindingImpl extends OrderSearchFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The numbers here are slot indexes in the array mapBindings fills. They are not view ids, and
    // slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.edittext_search, 2);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    sViewsWithIds.put(R.id.state_layout, 4);
    sViewsWithIds.put(R.id.search_not_executed_view, 5);
    sViewsWithIds.put(R.id.recyclerview, 6);
  }

  // views
  private final LinearLayout mboundView0;

  public OrderSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrderSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 holds swipe_refresh_layout, but it is passed fifth to match the parent's parameters.
    // A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (com.callevik.shared.ui.StateLayout) bindings[4]
        , (com.callevik.legacy.components.ui.CustomSwipeRefreshLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the root's plain tag is cleared, setRootTag stores this binding on the root so it can
    // be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 stands for the one full rebind this layout needs.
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
  public boolean setVariable(int variableId, Object variable) {
    // Always reports success for any id, since there is no variable to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, running the bindings only resets the dirty flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
