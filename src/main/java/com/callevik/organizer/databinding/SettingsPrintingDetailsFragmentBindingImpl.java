/*
 * Concrete binding for settings_printing_details_fragment with no binding expressions, so its only
 * work is locating views once. Construction runs mapBindings over the root into an eight-slot
 * array, hands slots 1 to 7 to the parent's fields by cast, and keeps slot 0 as the root
 * ModalLayout. It ends with invalidateAll, whose scheduled executeBindings only resets the dirty
 * flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.ModalLayout;
import com.callevik.organizer.R;
import com.google.android.material.textfield.TextInputLayout;

public class SettingsPrintingDetailsFragmentBindingImpl extends SettingsPrintingDetailsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.printer_name, 1);
    sViewsWithIds.put(R.id.printer_name_text, 2);
    sViewsWithIds.put(R.id.checkbox_tickets, 3);
    sViewsWithIds.put(R.id.checkbox_receipts, 4);
    sViewsWithIds.put(R.id.checkbox_section, 5);
    sViewsWithIds.put(R.id.button_forget, 6);
    sViewsWithIds.put(R.id.button_ok, 7);
  }
  // views
  @NonNull
  private final ModalLayout mboundView0;

  public SettingsPrintingDetailsFragmentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SettingsPrintingDetailsFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[6]
      , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[7]
      , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[4]
      , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[5]
      , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[1]
      , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[2]
      );
    this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any call marks bit 0 dirty, and requestRebind schedules executeBindings, so
        // hasPendingBindings reports true until that runs.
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
    // No observable fields are registered, since the parent receives 0 as its local field count,
    // so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
