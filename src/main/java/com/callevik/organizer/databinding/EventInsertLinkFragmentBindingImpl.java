/*
 * Fills the insert-link binding by mapping the layout's views into array slots and passing them to
 * the base constructor, with a ModalLayout root kept in mboundView0. The layout has no variables
 * or expressions, so setVariable, onFieldChange and executeBindings do no view work. mDirtyFlags
 * only records whether a rebind was requested.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class EventInsertLinkFragmentBindingImpl extends EventInsertLinkFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.link, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.done, 3);
  }
  // views
  @NonNull
  private final com.callevik.legacy.components.ui.ModalLayout mboundView0;

  public EventInsertLinkFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: 0 for the root, then 1 link, 2 cancel and 3 done as listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EventInsertLinkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor: cancel is slot 2 and done slot 3, passed before
    // link in slot 1.
    super(bindingComponent, root, 0
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[2]
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[3]
        , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[1]
        );
    this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Reports any variable as set, whatever its id, and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings false; there is nothing else to update.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
