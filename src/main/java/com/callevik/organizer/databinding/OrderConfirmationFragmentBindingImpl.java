/*
 * Implements the order-confirmation binding without layout variables or observable fields. A
 * static table maps each view id to a slot. mapBindings fills a seven-slot array from the root
 * view, and the constructor casts the slots into the parent's fields. A single dirty bit, guarded
 * by synchronizing on the instance, records whether a rebind is pending, and executeBindings only
 * clears it.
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

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.textfield.TextInputLayout;

public class OrderConfirmationFragmentBindingImpl extends OrderConfirmationFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root LinearLayout, so the six id-bearing views take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.state_layout, 2);
    sViewsWithIds.put(R.id.order_confirmation_email, 3);
    sViewsWithIds.put(R.id.order_confirmation_email_edittext, 4);
    sViewsWithIds.put(R.id.order_confirmation_send_tickets, 5);
    sViewsWithIds.put(R.id.order_confirmation_continue, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootView;

  /**
   * All bits are set at first, so the binding reports pending work until executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public OrderConfirmationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root plus six mapped views, one more than the highest slot index in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OrderConfirmationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not the slot order; for example
    // the continue button in slot 6 comes first.
    super(bindingComponent, root, 0
        , (CustomTypeFaceButton) bindings[6]
        , (TextInputLayout) bindings[3]
        , (CustomTypeFaceEditText) bindings[4]
        , (CustomTypeFaceCheckBox) bindings[5]
        , (StateLayout) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.rootView = (LinearLayout) bindings[0];
    // Drops the tag the root carried from inflation, then setRootTag attaches this binding to the
    // root so a later bind on the same view can find it.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit this binding uses; requestRebind then schedules executeBindings.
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
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
