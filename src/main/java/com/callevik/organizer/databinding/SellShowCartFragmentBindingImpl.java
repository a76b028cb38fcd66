/*
 * Concrete binding for the cart layout. The constructor maps the root and three views with ids
 * into an array, hands the views to the parent class, keeps the root locally and asks for a first
 * rebind. With no variables or observed fields, the dirty flag only records whether that pass is
 * pending. It is set in invalidateAll and cleared in executeBindings, both under this binding's
 * monitor.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class SellShowCartFragmentBindingImpl extends SellShowCartFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers begin at 1 because slot 0 holds the root view.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.modal_toolbar, 2);
    sViewsWithIds.put(R.id.time_remaining, 3);
  }
  // views
  @NonNull
  private final com.callevik.legacy.components.ui.ModalLayout rootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SellShowCartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 4 covers the root plus the three views with ids, giving slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SellShowCartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.callevik.legacy.components.ui.ModalToolbarView) bindings[2]
        , (com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // The root is slot 0; it is kept here because the parent class exposes no field for it.
    this.rootLayout = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
    // Clears the tag used while mapping, which frees the root's tag.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view for later lookup.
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
        // Any non-zero flag, including the all-ones starting value, counts as pending.
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Every variable id is accepted and nothing is kept, since the layout has no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset, because no expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
