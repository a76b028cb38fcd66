/*
 * Concrete binding for the basic row. The id table places first name, last name and email in slots
 * 1 to 3, and mapBindings fills a four-slot array whose slot 0 is the root LinearLayout. The
 * private constructor passes slots 3, 1 and 2 to the parent so they match its email, first, last
 * order. With no variables or observable fields, the dirty flag only shows whether a rebind is
 * outstanding, and executeBindings clears it without touching any view.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellSurveyBuyerDetailsBasicRowBindingImpl extends SellSurveyBuyerDetailsBasicRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers start at 1 because mapBindings puts the root view in slot 0.
    sViewsWithIds.put(R.id.first_name_label, 1);
    sViewsWithIds.put(R.id.last_name_label, 2);
    sViewsWithIds.put(R.id.email_label, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at construction, so the row counts as having pending bindings until the first
   * execution.
   */
  private long mDirtyFlags = -1L;

  public SellSurveyBuyerDetailsBasicRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 covers the root LinearLayout plus the three labeled inputs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SellSurveyBuyerDetailsBasicRowBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.callevik.legacy.components.ui.LabeledEditText) bindings[3]
        , (com.callevik.legacy.components.ui.LabeledEditText) bindings[1]
        , (com.callevik.legacy.components.ui.LabeledEditText) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup from the row view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll resets the flag to its only meaningful bit, then asks for a rebind, which
        // ends in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag means invalidateAll has run since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is reported as set and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing ever triggers a rebind through this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag, because the row has no expressions to apply.
        mDirtyFlags = 0;
    }
  }
}
