/*
 * Concrete binding for the check-in total widget. mapBindings scans the root into three slots:
 * slot 0 for the root, slot 1 for the total view and slot 2 for the loading indicator. The
 * constructor hands those slots to the parent and registers this binding on the root. With no
 * variables or observed fields, executeBindings only resets the dirty flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class Dashboard2TotalCheckinWidgetBindingImpl extends Dashboard2TotalCheckinWidgetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 belongs to the root, and these indexes must agree with the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.total, 1);
    sViewsWithIds.put(R.id.loading_indicator, 2);
  }

  public Dashboard2TotalCheckinWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private Dashboard2TotalCheckinWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed before slot 1 because the parent expects loadingIndicator before total.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.callevik.legacy.components.ui.LoadingView) bindings[2]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
        );
    // Clears the root's layout marker tag after it has been resolved.
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the whole layout dirty, and requestRebind queues executeBindings to
        // clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work from construction onward, because the flag starts with every bit set,
      // until a binding pass zeroes it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (local field count 0), so there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
