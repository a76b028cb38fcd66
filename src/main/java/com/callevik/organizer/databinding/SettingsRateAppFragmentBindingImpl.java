/*
 * Concrete binding for settings_rate_app_fragment that only locates views and has nothing to
 * evaluate. mapBindings fills a four-slot array with the root plus three id-tagged views. The
 * private constructor casts those slots into the parent's fields, tags the root with this binding
 * and schedules an initial, empty rebind.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.ModalLayout;
import com.callevik.organizer.R;

public class SettingsRateAppFragmentBindingImpl extends SettingsRateAppFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_discard, 1);
    sViewsWithIds.put(R.id.button_accept, 2);
    sViewsWithIds.put(R.id.button_cancel, 3);
  }
  // views
  @NonNull
  private final ModalLayout mboundView0;

  public SettingsRateAppFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SettingsRateAppFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[1]
      );
    this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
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
    // Stores nothing and reports success for any variable id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole rebind, since with no expressions there are no views to
    // update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
