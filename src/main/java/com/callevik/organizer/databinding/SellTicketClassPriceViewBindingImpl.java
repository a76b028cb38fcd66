/*
 * Holds the concrete binding for the ticket class price layout. It has no variables and no
 * observed fields. It maps four slots and passes them to the parent, clears the root
 * LinearLayout's tag, stores itself on the root and marks itself dirty. The scheduled
 * executeBindings only clears the flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellTicketClassPriceViewBindingImpl extends SellTicketClassPriceViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * ticket_class_price_free, ticket_class_price and ticket_class_old_price take slots 1, 2 and 3.
   * Slot 0 is the root LinearLayout, for 4 slots in total.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ticket_class_price_free, 1);
    sViewsWithIds.put(R.id.ticket_class_price, 2);
    sViewsWithIds.put(R.id.ticket_class_old_price, 3);
  }

  /**
   * Starts at -1L, then becomes 0x1L from invalidateAll and 0 after executeBindings.
   */
  private long mDirtyFlags = -1L;

  public SellTicketClassPriceViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills exactly the 4 slots the table and root account for.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SellTicketClassPriceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
        );
    // priceInfoViewGroup is the root here, so its tag is the one cleared.
    this.priceInfoViewGroup.setTag(null);
    setRootTag(root);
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
      // The value is discarded for every id, yet true is returned.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole binding pass, and it makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
