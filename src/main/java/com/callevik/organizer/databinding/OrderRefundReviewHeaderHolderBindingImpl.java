/*
 * Concrete binding for order_refund_review_header_holder. It collects the root LinearLayout and
 * six text views into a seven-slot array, hands them to the parent, and tracks one dirty flag.
 * sViewsWithIds fixes each view's slot, and the private constructor reads those slots back in the
 * parent's parameter order. No variables or observable fields exist, so a rebind just clears the
 * flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public class OrderRefundReviewHeaderHolderBindingImpl extends OrderRefundReviewHeaderHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slots are not in alphabetical order, while the parent's parameters are, which is why
    // the constructor reads the array out of sequence.
    sViewsWithIds.put(R.id.refund_total, 1);
    sViewsWithIds.put(R.id.buyer_name, 2);
    sViewsWithIds.put(R.id.order_number, 3);
    sViewsWithIds.put(R.id.payment_method, 4);
    sViewsWithIds.put(R.id.total_tickets, 5);
    sViewsWithIds.put(R.id.refund_amount, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public OrderRefundReviewHeaderHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root at 0 and the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrderRefundReviewHeaderHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace: buyer_name is slot 2, so bindings[2] goes first as buyerName. refund_total is slot 1,
    // so bindings[1] is passed fifth as refundTotal.
    super(bindingComponent, root, 0
        , (CustomTypeFaceTextView) bindings[2]
        , (CustomTypeFaceTextView) bindings[3]
        , (CustomTypeFaceTextView) bindings[4]
        , (CustomTypeFaceTextView) bindings[6]
        , (CustomTypeFaceTextView) bindings[1]
        , (CustomTypeFaceTextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the layout marker tag from the root before setRootTag stores this binding there
    // instead.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 flags a pending rebind; requestRebind then schedules executeBindings.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; with no expressions there is nothing to write to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
