/*
 * Concrete binding for fragment_age_signals, which declares no bindable variables. Construction
 * scans the view tree once through mapBindings, stores the root FrameLayout and the ComposeView in
 * the base fields, and schedules a first rebind. A single dirty bit tracks staleness, and
 * executeBindings only clears it.
 */
package com.callevik.platform.agesignals.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.platform.agesignals.ui.R;

public class FragmentAgeSignalsBindingImpl extends FragmentAgeSignalsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The id puts compose_view in slot 1 and the root takes slot 0, which gives the array size of
    // 2 passed to mapBindings.
    sViewsWithIds.put(R.id.compose_view, 1);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until the first executeBindings;
   * access is guarded by this object's monitor.
   */
  private long mDirtyFlags = -1L;

  public FragmentAgeSignalsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentAgeSignalsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ComposeView) bindings[1]
        , (FrameLayout) bindings[0]
        );
    // The layout tag is no longer needed once the mapper has matched it; setRootTag then stores
    // this binding on the root so it can be found later.
    this.screenMainContentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables; setting it marks the binding stale
        // before the rebind is requested.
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
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so running only resets the flags and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
