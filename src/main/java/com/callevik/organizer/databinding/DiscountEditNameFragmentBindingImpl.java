/*
 * Builds the edit-name binding by mapping four view ids to slots 1 to 4, with the root ModalLayout
 * in slot 0, and passing the found views to the base constructor. The layout binds no variables.
 * The only state is a single dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.ModalLayout;
import com.callevik.organizer.R;

public class DiscountEditNameFragmentBindingImpl extends DiscountEditNameFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.button_cancel is slot 3 and is passed as bindings[3] for buttonCancel, so slot numbers
    // and the casts below must change together.
    sViewsWithIds.put(R.id.discount_code_edit_details_title, 1);
    sViewsWithIds.put(R.id.discount_code_edit_details_edit_text, 2);
    sViewsWithIds.put(R.id.button_cancel, 3);
    sViewsWithIds.put(R.id.button_done, 4);
  }
  // views
  @NonNull
  private final ModalLayout modalLayout;

  public DiscountEditNameFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DiscountEditNameFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTypeFaceButton) bindings[3]
        , (CustomTypeFaceButton) bindings[4]
        , (CustomTypeFaceEditText) bindings[2]
        , (CustomTypeFaceTextView) bindings[1]
        );
    this.modalLayout = (ModalLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag associates this binding with root.
    this.modalLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with one bit, which keeps hasPendingBindings true
        // until the next executeBindings.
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
    // Any id is reported as set, since the layout declares no variables.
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
      // Only the flag is cleared, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
