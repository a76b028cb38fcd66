/*
 * Builds the title row binding from an inflated view tree: mapBindings gathers the root
 * LinearLayout and three text views into an array, and the constructor passes the three text views
 * to the parent. The layout has no variables or observed fields, so rebinding is a single dirty
 * flag. invalidateAll sets it and requests a rebind, and executeBindings resets it, with every
 * access to the flag under the instance lock.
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

public class SettingsTitleHolderBindingImpl extends SettingsTitleHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots in the mapBindings array: 0 is the root, text1 is 1, text2 is 2 and beta_badge is 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text1, 1);
    sViewsWithIds.put(R.id.text2, 2);
    sViewsWithIds.put(R.id.beta_badge, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public SettingsTitleHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 counts the root and the three mapped ids; it must be raised with any new
    // sViewsWithIds entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SettingsTitleHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order starts with betaBadge, so slot 3 is passed before text1 from slot 1 and
    // text2 from slot 2.
    super(bindingComponent, root, 0
        , (CustomTypeFaceTextView) bindings[3]
        , (CustomTypeFaceTextView) bindings[1]
        , (CustomTypeFaceTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests its first rebind after every field is assigned.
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
    // Without declared variables, any id and value are reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on an expression, so a rebind only resets the flag read by
    // hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
