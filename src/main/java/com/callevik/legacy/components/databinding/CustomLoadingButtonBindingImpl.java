package com.callevik.legacy.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;

public class CustomLoadingButtonBindingImpl extends CustomLoadingButtonBinding {

  // views for binding
  @SuppressWarnings("UnusedDeclaration")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers here decide which constructor argument each view becomes; slot 0 is reserved for
   * the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.button_secondary, 2);
    sViewsWithIds.put(R.id.progress_spinner, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Starts fully dirty so no state reads as bound before invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CustomLoadingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 4 is the root plus three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CustomLoadingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[1]
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[2]
        , (com.callevik.legacy.components.ui.LoadingView) bindings[3]
        );
    // The root FrameLayout has no public field and is held only to clear its tag.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so repeated bind() calls reuse it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because the layout has no expressions to track separately.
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
    // Clearing the flags is the whole binding step, since there is nothing to set on the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
