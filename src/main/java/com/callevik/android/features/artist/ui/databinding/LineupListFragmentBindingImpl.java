/*
 * Concrete binding for lineup_list_fragment, which declares no variables. The constructor collects
 * the root FrameLayout and the ComposeView, and the dirty flags only record that a rebind was
 * requested.
 */
package com.callevik.android.features.artist.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.android.features.artist.ui.R;

public class LineupListFragmentBindingImpl extends LineupListFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Index 1 of the bindings array is the ComposeView with id layout; index 0 is the root
    // FrameLayout.
    sViewsWithIds.put(R.id.layout, 1);
  }

  private final FrameLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending until executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public LineupListFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills a two-slot array, one slot for each bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LineupListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ComposeView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 marks everything dirty; requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so running the bindings only clears the flags and hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
}
