/*
 * Builds the section binding from an inflated view tree: mapBindings collects the root
 * LinearLayout, the title and the list container into an array, and the constructor passes the
 * last two to the parent. The layout has no variables or observed fields, so rebinding comes down
 * to one dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.callevik.legacy.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public class SettingsSectionHolderBindingImpl extends SettingsSectionHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 of the mapBindings array is the root; settings_title fills slot 1 and settings_list
   * fills slot 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settings_title, 1);
    sViewsWithIds.put(R.id.settings_list, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public SettingsSectionHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 is the root plus the two mapped ids and must match sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SettingsSectionHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes settingsList first, read from slot 2, and settingsTitle second, read from
    // slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (CustomTypeFaceTextView) bindings[1]
        );
    // Slot 0 holds the root LinearLayout, kept privately and separate from the settingsList
    // container in slot 2.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the root's tag before setRootTag ties this binding to the root view.
    setRootTag(root);
    // Sets the dirty flag and requests the first rebind once construction is complete.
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
    // No variables exist in this layout, so any id and value are accepted as set without being
    // kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to expressions, so a rebind only clears the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
