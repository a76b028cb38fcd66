/*
 * Concrete binding for fab_action that maps three slots once and evaluates no variables or
 * expressions. The root FrameLayout is passed to the parent as actionWrapper, so no separate field
 * is kept for it. A single dirty long, guarded by this, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.callevik.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;

public class FabActionBindingImpl extends FabActionBinding {

  // views for binding
  @SuppressWarnings("UnusedDeclaration")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * action_icon maps to slot 1 and action_text to slot 2. Slot 0 is the root, so mapBindings is
   * asked for 3 slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_icon, 1);
    sViewsWithIds.put(R.id.action_text, 2);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FabActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FabActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's constructor takes the icon, text and wrapper in that order, hence bindings 1, 2
    // and then 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the mapping tag on the root, which is actionWrapper, before setRootTag stores this
    // binding on it.
    this.actionWrapper.setTag(null);
    setRootTag(root);
    // Comes last so that requestRebind sees a fully built object.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only zeroes the flags, and hasPendingBindings then returns
      // false.
      mDirtyFlags = 0;
    }
  }
}
