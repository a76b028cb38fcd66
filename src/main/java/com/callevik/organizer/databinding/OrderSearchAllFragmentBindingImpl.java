/*
 * Builds the concrete binding for order_search_all_fragment. A static table gives each view id a
 * slot, mapBindings walks the root once to fill a seven-slot array, and the constructor passes
 * those slots to the parent's typed fields. The layout declares no variables or observed fields,
 * so the rebind cycle tracks one dirty bit. invalidateAll sets that bit and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class OrderSearchAllFragmentBindingImpl extends OrderSearchAllFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root LinearLayout, so the six ids fill slots 1 to 6 and mapBindings
    // is given a size of 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.edittext_search, 2);
    sViewsWithIds.put(R.id.outer_state_layout, 3);
    sViewsWithIds.put(R.id.state_layout, 4);
    sViewsWithIds.put(R.id.search_not_executed_view, 5);
    sViewsWithIds.put(R.id.recyclerview, 6);
  }

  // views
  private final LinearLayout mboundView0;

  public OrderSearchAllFragmentBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrderSearchAllFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to match the parent's parameters. For example, edittext_search sits
    // in slot 2 but is passed first. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[2]
        , (com.callevik.shared.ui.StateLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (com.callevik.shared.ui.StateLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's plain tag and then calling setRootTag records this binding on the root
    // view. A later bind on the same view uses that record to find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because a full rebind is the only kind of update.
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
    // Accepts any variable id without storing it, so setting a variable always succeeds and never
    // changes a view.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so this only marks the binding clean, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
