/*
 * Concrete binding for organization_invite_fragment. mapBindings walks the root once and fills
 * five slots: slot 0 holds the root LinearLayout and slots 1 to 4 hold the ids from the static
 * table. The constructor casts those slots into the parent's fields. Because there are no
 * variables or observed fields, the rebind cycle only raises and clears one dirty bit.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class OrganizationInviteFragmentBindingImpl extends OrganizationInviteFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the array from mapBindings. Here recycler_view maps to 4 and email_view
    // to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.state_layout, 2);
    sViewsWithIds.put(R.id.email_view, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  // views
  private final LinearLayout mboundView0;

  public OrganizationInviteFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OrganizationInviteFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects emailView first, so slot 3 is passed before slot 4, reversing the table's
    // order. A field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (com.callevik.legacy.components.ui.LabeledEditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.callevik.shared.ui.StateLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The binding is stored on the root view so later lookups from that view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, which represents a full rebind.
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
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing anything, as no variables exist.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is applied to views; the only effect is that hasPendingBindings returns false until
    // the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
