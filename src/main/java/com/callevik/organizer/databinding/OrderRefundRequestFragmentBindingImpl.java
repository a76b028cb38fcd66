/*
 * Concrete binding for order_refund_request_fragment. It resolves the layout's views into a
 * positional array, hands them to the parent constructor, and keeps a dirty flag that drives
 * rebinding. The static table sViewsWithIds gives each id-bearing view a fixed slot from 1 to 13,
 * with slot 0 for the root LinearLayout, and the private constructor reads the same slots back. No
 * variables or observable fields are tracked, so a rebind only clears the flag.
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
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledValue;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public class OrderRefundRequestFragmentBindingImpl extends OrderRefundRequestFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are array slots. A view whose id is missing here gets no slot
    // in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.state_layout, 2);
    sViewsWithIds.put(R.id.order_detail_name, 3);
    sViewsWithIds.put(R.id.order_detail_email, 4);
    sViewsWithIds.put(R.id.order_detail_event_name, 5);
    sViewsWithIds.put(R.id.order_detail_order, 6);
    sViewsWithIds.put(R.id.refund_request_id, 7);
    sViewsWithIds.put(R.id.order_detail_date, 8);
    sViewsWithIds.put(R.id.order_detail_payment, 9);
    sViewsWithIds.put(R.id.refund_request_reason, 10);
    sViewsWithIds.put(R.id.refund_request_notes, 11);
    sViewsWithIds.put(R.id.button_refund, 12);
    sViewsWithIds.put(R.id.button_decline, 13);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public OrderRefundRequestFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root at 0 plus the 13 entries of sViewsWithIds. mapBindings walks the tree
    // once and files each view under its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private OrderRefundRequestFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map back through sViewsWithIds. For example, button_decline was put at 13, so
    // bindings[13] becomes buttonDecline, the first view parameter.
    super(bindingComponent, root, 0
        , (CustomTypeFaceButton) bindings[13]
        , (CustomTypeFaceButton) bindings[12]
        , (LabeledValue) bindings[8]
        , (CustomTypeFaceTextView) bindings[4]
        , (LabeledValue) bindings[5]
        , (CustomTypeFaceTextView) bindings[3]
        , (LabeledValue) bindings[6]
        , (LabeledValue) bindings[9]
        , (LabeledValue) bindings[7]
        , (LabeledValue) bindings[11]
        , (LabeledValue) bindings[10]
        , (StateLayout) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout marker tag that mapBindings read from the root. setRootTag then stores
    // this binding on the root view so it can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at construction so the first rebind pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set. The all-ones initial value and this 1 both count as pending,
        // because hasPendingBindings only checks for nonzero.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, reporting no change, because the local field count is 0 and no observable
    // field is registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value; nothing in this class reads a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent. There
      // are no expressions to evaluate, so the views are left untouched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
