/*
 * Implements the refund-request section binding with no variables or observed fields. A static
 * table gives each of nine view ids a slot from 1 to 9. mapBindings fills a ten-slot array with
 * them and puts the root LinearLayout in slot 0. The constructor casts the slots into the parent's
 * fields; the root is not kept in a separate field. A single dirty bit, guarded by synchronizing
 * on the instance, marks a pending rebind, and executeBindings only clears it.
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
import com.callevik.legacy.components.ui.LabeledValue;
import com.callevik.organizer.R;

public class OrderOrderDetailsAdapterRequestSectionBindingImpl extends OrderOrderDetailsAdapterRequestSectionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The root LinearLayout has no entry here because slot 0 always holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.request_refund_title, 1);
    sViewsWithIds.put(R.id.refund_request_id_title, 2);
    sViewsWithIds.put(R.id.refund_request_attendee_title, 3);
    sViewsWithIds.put(R.id.refund_request_reason_title, 4);
    sViewsWithIds.put(R.id.refund_request_message_title, 5);
    sViewsWithIds.put(R.id.refund_request_amount_title, 6);
    sViewsWithIds.put(R.id.refund_request_status_title, 7);
    sViewsWithIds.put(R.id.refund_requests_items_more_than_one, 8);
    sViewsWithIds.put(R.id.refund_requests_more_than_one, 9);
  }

  /**
   * Starting at -1L means every bit is set, so a rebind is pending until the first execution.
   */
  private long mDirtyFlags = -1L;

  public OrderOrderDetailsAdapterRequestSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the root plus nine mapped views, one more than the highest slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private OrderOrderDetailsAdapterRequestSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order. For example, the amount value in slot 6 comes
    // first, the root in slot 0 fills refundRequestLayout, and the title in slot 1 comes last.
    super(bindingComponent, root, 0
        , (LabeledValue) bindings[6]
        , (LabeledValue) bindings[3]
        , (LabeledValue) bindings[2]
        , (LinearLayout) bindings[0]
        , (LabeledValue) bindings[5]
        , (LabeledValue) bindings[4]
        , (LabeledValue) bindings[7]
        , (CustomTypeFaceTextView) bindings[8]
        , (CustomTypeFaceTextView) bindings[9]
        , (CustomTypeFaceTextView) bindings[1]
        );
    // refundRequestLayout is the root, so this clears the root's inflation tag before setRootTag
    // stores this binding on it.
    this.refundRequestLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single flag bit, and requestRebind schedules the next executeBindings pass.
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
      // The views get no bound values, so the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
