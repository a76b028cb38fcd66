package com.callevik.legacy.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;

public class CustomTypefaceCheckboxBindingImpl extends CustomTypefaceCheckboxBinding {

  // views for binding
  @SuppressWarnings("UnusedDeclaration")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only title and text are mapped by id, to slots 5 and 6; slots 1 to 4 are filled by the binding
   * library's tag mapping instead.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.text, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CustomTypefaceCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Takes an array of roots; the size of 7 covers the root plus six views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private CustomTypefaceCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] serves as the binding's root; the title comes from slot 5 and the text from slot 6,
    // so title is passed last.
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
        );
    // The tags on these four views are cleared once mapping is done so their tag slot is free for
    // app code.
    this.checkbox.setTag(null);
    this.customRadio.setTag(null);
    this.customReveal.setTag(null);
    this.customSwitch.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // All roots are tagged with this binding so bind() on any of them finds it.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single flag, since the layout has no variables.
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
    // Nothing is bound; resetting the flags ends any pending rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
