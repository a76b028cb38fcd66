/*
 * Implements the discount codes fragment binding by finding each view once through an id-to-slot
 * table and passing it to the base class's final fields. The layout declares no variables or
 * expressions, so the dirty flag only records that a first pass is pending. invalidateAll sets the
 * flag, requestRebind schedules executeBindings, and executeBindings simply clears it.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.ModalLayout;
import com.callevik.legacy.components.ui.ModalToolbarView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public class DiscountCodesFragmentBindingImpl extends DiscountCodesFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills, with slot 0 reserved for
   * the root. For example, R.id.add_modal_menu is slot 6, comes back as bindings[6], and is passed
   * as addModalMenu.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.modal_menu, 2);
    sViewsWithIds.put(R.id.modal_toolbar, 3);
    sViewsWithIds.put(R.id.modal_search, 4);
    sViewsWithIds.put(R.id.search_modal_menu, 5);
    sViewsWithIds.put(R.id.add_modal_menu, 6);
    sViewsWithIds.put(R.id.state_layout, 7);
    sViewsWithIds.put(R.id.recyclerview, 8);
    sViewsWithIds.put(R.id.button_continue, 9);
  }
  // views
  @NonNull
  private final ModalLayout modalLayout;

  public DiscountCodesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 covers the root plus the nine mapped ids. A slot of 10 or more would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DiscountCodesFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[6]
        , (CustomTypeFaceButton) bindings[9]
        , (FrameLayout) bindings[2]
        , (EditText) bindings[4]
        , (ModalToolbarView) bindings[3]
        , (RecyclerView) bindings[8]
        , (ImageButton) bindings[5]
        , (StateLayout) bindings[7]
        , (Toolbar) bindings[1]
        );
    this.modalLayout = (ModalLayout) bindings[0];
    // Clears the plain tag on the root ModalLayout, then setRootTag associates this binding with
    // root.
    this.modalLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the only pending work is the initial pass. During construction
        // this replaces the all-ones initial value of the field.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variableId as set without storing anything, since the layout has no variables
    // to receive.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply to the views. Clearing the flag under the same lock ends the
      // pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
