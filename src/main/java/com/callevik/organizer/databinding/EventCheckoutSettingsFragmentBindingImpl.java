/*
 * Binds the checkout settings layout. A static table maps thirteen view ids to slots 1–13, and
 * mapBindings fills a 14-slot array from the inflated root, with the root FrameLayout at slot 0
 * found by its tag. The private constructor passes the slots to the superclass in its parameter
 * order. With no variables or observed fields, the only state is a dirty flag that the constructor
 * sets and executeBindings clears without touching the views.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class EventCheckoutSettingsFragmentBindingImpl extends EventCheckoutSettingsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's index in the bindings array read by the private constructor.
    sViewsWithIds.put(R.id.state_layout, 1);
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.image_wrapper, 4);
    sViewsWithIds.put(R.id.country, 5);
    sViewsWithIds.put(R.id.currency, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.paypal_wrapper, 8);
    sViewsWithIds.put(R.id.email, 9);
    sViewsWithIds.put(R.id.error_wrapper, 10);
    sViewsWithIds.put(R.id.change_warning_overlay, 11);
    sViewsWithIds.put(R.id.fab_image_view_red_dot, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
  }

  public EventCheckoutSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 must exceed the highest slot, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private EventCheckoutSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields. Each cast must match the layout's view type; for example, slot 11
    // (change_warning_overlay) is read as a LinearLayout.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[11]
      , (com.callevik.legacy.components.ui.LabeledEditText) bindings[5]
      , (com.callevik.legacy.components.ui.LabeledEditText) bindings[6]
      , (com.callevik.legacy.components.ui.LabeledEditText) bindings[9]
      , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[10]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[8]
      , (com.callevik.legacy.components.ui.LoadingView) bindings[7]
      , (android.widget.FrameLayout) bindings[0]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (com.callevik.shared.ui.StateLayout) bindings[1]
      , (androidx.appcompat.widget.Toolbar) bindings[13]
      );
    // The root is exposed as rootView, so its marker tag is cleared through that field.
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so there is never anything to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag under the lock is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
