/*
 * Finds the refund-type layout's views and passes them, cast, to the parent constructor.
 * mapBindings fills a 6-slot array: slot 0 is the root LinearLayout and slots 1 to 5 come from the
 * static id table. No variables are bound, so one dirty bit is all the rebind cycle tracks. It is
 * set by invalidateAll, cleared by executeBindings, and checked by hasPendingBindings.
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

import com.callevik.components.ui.CustomTypeFaceButton;
import com.callevik.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public class OrderRefundTypeFragmentBindingImpl extends OrderRefundTypeFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must match the indexes the constructor reads. For example, R.id.button_continue
   * goes to slot 5, which is cast to CustomTypeFaceButton and becomes buttonContinue.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.state_layout, 2);
    sViewsWithIds.put(R.id.selection_count, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.button_continue, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public OrderRefundTypeFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is one root slot plus five mapped ids; sIncludes is null because there are no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OrderRefundTypeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.callevik.components.ui.CustomTypeFaceButton) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[3]
        , (com.callevik.shared.ui.StateLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // Slot 0 is the root. It is cast to LinearLayout, which throws ClassCastException for any
    // other root type.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view so it can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value is pending work; 0x1 is the single flag in use.
        mDirtyFlags = 0x1L;
    }
    // Schedules the binding pass for later, so repeated invalidations collapse into one.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as the writers, because the non-volatile long flag may be read and
    // written on different threads.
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
    // No fields are observed, so a change notification never leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing needs applying, so the pass just resets the flag to clean.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
