/*
 * Concrete binding for settings_printing_add_fragment that finds its views in one pass and has no
 * expressions to evaluate. The public constructor calls mapBindings to collect the root and four
 * id-tagged views into a five-slot array. The private constructor casts each slot into the
 * parent's fields. invalidateAll then schedules a rebind whose executeBindings only clears the
 * dirty flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.LabeledSpinner;
import com.callevik.legacy.components.ui.ModalLayout;
import com.callevik.organizer.R;

public class SettingsPrintingAddFragmentBindingImpl extends SettingsPrintingAddFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.printer_brand, 1);
    sViewsWithIds.put(R.id.printer_address, 2);
    sViewsWithIds.put(R.id.button_cancel, 3);
    sViewsWithIds.put(R.id.button_ok, 4);
  }
  // views
  @NonNull
  private final ModalLayout mboundView0;

  public SettingsPrintingAddFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SettingsPrintingAddFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[3]
      , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[4]
      , (com.callevik.legacy.components.ui.LabeledEditText) bindings[2]
      , (com.callevik.legacy.components.ui.LabeledSpinner) bindings[1]
      );
    this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
    // Clears the tag the root carried for lookup. setRootTag then stores this binding on the root,
    // so a later bind call on the same view returns this instance.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
