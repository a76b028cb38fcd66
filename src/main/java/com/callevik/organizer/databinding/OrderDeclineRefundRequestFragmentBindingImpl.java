/*
 * Implements the decline-refund binding, which has no variables and no observed fields.
 * mapBindings uses a static id-to-slot table to fill a six-slot array from the root. The private
 * constructor casts those slots into the parent's fields and keeps the root LinearLayout from slot
 * 0. A single dirty bit, guarded by synchronizing on the instance, tracks pending rebinds, and
 * executeBindings only resets it.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public class OrderDeclineRefundRequestFragmentBindingImpl extends OrderDeclineRefundRequestFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root LinearLayout, so the five id-bearing views use slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.state_layout, 2);
    sViewsWithIds.put(R.id.recyclerview, 3);
    sViewsWithIds.put(R.id.message_layout, 4);
    sViewsWithIds.put(R.id.button_continue, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootView;

  /**
   * -1L sets every bit, so the binding counts as dirty from the start.
   */
  private long mDirtyFlags = -1L;
  public OrderDeclineRefundRequestFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus five mapped views, one above the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OrderDeclineRefundRequestFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order; for example the button in slot 5 is passed
    // first and the toolbar in slot 1 last.
    super(bindingComponent, root, 0
        , (CustomTypeFaceButton) bindings[5]
        , (LabeledEditText) bindings[4]
        , (RecyclerView) bindings[3]
        , (StateLayout) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.rootView = (LinearLayout) bindings[0];
    // Clears the inflation tag on the root before setRootTag stores this binding there for later
    // bind lookups.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the one flag bit before requestRebind queues executeBindings.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No values flow into the views, so the pass only clears the dirty state.
      mDirtyFlags = 0;
    }
  }
}
