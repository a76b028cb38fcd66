/*
 * Concrete binding for the signature layout. It maps the root and three views with ids by slot,
 * passes the three to the parent class and keeps the root in mboundView0. It then asks for a first
 * rebind. No variables or observed fields exist, so the dirty flag only marks that first pending
 * pass, set by invalidateAll and cleared by executeBindings under this binding's monitor.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class SellSignatureFragmentBindingImpl extends SellSignatureFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots start at 1 because slot 0 is the root view.
    sViewsWithIds.put(R.id.signature_view, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.process_payment_button, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SellSignatureFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 4 is the root plus three views with ids, so the array has slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SellSignatureFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[3]
        , (com.callevik.organizer.sell.ui.SignatureView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Slot 0 is the root; it is kept here because the parent class has no field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag, which frees the root's tag.
    this.mboundView0.setTag(null);
    // Lets this binding be found again from its root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This narrows the all-ones starting value to the one bit this binding uses.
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
    boolean variableSet = true;
    // Any id is reported as accepted while nothing is stored, since there are no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole rebind, because no expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
