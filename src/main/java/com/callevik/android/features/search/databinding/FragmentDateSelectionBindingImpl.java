/*
 * Concrete binding for fragment_date_selection that has no variables and no observed fields. Its
 * only state is a dirty flag recording whether a rebind is pending. The constructor fills one
 * binding slot, clears the container tag, tags the root and calls invalidateAll. executeBindings
 * only resets the flag.
 */
package com.callevik.android.features.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDateSelectionBindingImpl extends FragmentDateSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The field is initialised to -1 so that hasPendingBindings reports true from the start.
   * invalidateAll sets it to 1, and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentDateSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests one binding slot from mapBindings. bindings[0] is the ComposeView that is cast and
    // passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentDateSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[0]
        );
    // The container's tag is cleared after the view has been read out of bindings[0].
    this.dateSelectionComposeContainer.setTag(null);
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
    // Any variableId is accepted and the value discarded, and the method always returns true.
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
      mDirtyFlags = 0;
    }
  }
}
