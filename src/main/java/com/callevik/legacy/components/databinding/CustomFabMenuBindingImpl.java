package com.callevik.legacy.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;

public class CustomFabMenuBindingImpl extends CustomFabMenuBinding {

  // views for binding
  @SuppressWarnings("UnusedDeclaration")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root, so ids start at 1.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fab_image_wrapper, 1);
    sViewsWithIds.put(R.id.fab_image_view, 2);
    sViewsWithIds.put(R.id.fab_menu_wrapper, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * All bits set at construction so the binding counts as dirty before invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CustomFabMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 covers the root plus the three mapped views; it must grow if the layout gains an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CustomFabMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Slot 0 is the root FrameLayout, kept only so its tag can be cleared.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind() on the same view returns it instead of
    // remapping.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag bit is used because this layout has no variables or expressions.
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
    // Nothing to bind; clearing the flags is what makes hasPendingBindings false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
