/*
 * Binds the event type chooser layout. mapBindings fills a 4-slot array with the root FrameLayout
 * at 0 and the two buttons and the cancel image at 1–3, and the constructor passes them to the
 * superclass. With no variables or observed fields, executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class EventChooseEventTypeFragmentBindingImpl extends EventChooseEventTypeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts; the three ids take slots 1–3.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.beta_button, 1);
    sViewsWithIds.put(R.id.classic_button, 2);
    sViewsWithIds.put(R.id.cancel_button, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public EventChooseEventTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size, one more than the highest slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EventChooseEventTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order (beta, cancel, classic), so the slots go in as 1, 3, 2
    // rather than in numeric order.
    super(bindingComponent, root, 0
      , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the marker tag used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id.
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
      // Nothing is bound, so resetting the flag ends the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
