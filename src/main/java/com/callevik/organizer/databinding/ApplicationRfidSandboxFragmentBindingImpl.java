/*
 * Finds the sandbox layout's views once and hands them to the parent constructor. A static table
 * maps each view id to an array slot. mapBindings walks the root and fills a 14-slot array: slot 0
 * is the root LinearLayout and slots 1 to 13 are the id-bearing views. The private constructor
 * casts those slots in a fixed order. The layout binds no variables or observable fields, so the
 * rebind cycle tracks a single dirty bit. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.ui.CustomTypeFaceButton;
import com.callevik.components.ui.CustomTypeFaceTextView;
import com.callevik.components.ui.LabeledEditText;
import com.callevik.organizer.R;

public class ApplicationRfidSandboxFragmentBindingImpl extends ApplicationRfidSandboxFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each slot number must match the index the private constructor reads. For example,
   * R.id.clear_button goes to slot 12, which is cast to CustomTypeFaceButton and becomes
   * clearButton.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.info, 2);
    sViewsWithIds.put(R.id.to_acd, 3);
    sViewsWithIds.put(R.id.rfid_type, 4);
    sViewsWithIds.put(R.id.mifare_classic, 5);
    sViewsWithIds.put(R.id.mifare_plus, 6);
    sViewsWithIds.put(R.id.read_write, 7);
    sViewsWithIds.put(R.id.read, 8);
    sViewsWithIds.put(R.id.write, 9);
    sViewsWithIds.put(R.id.secure_key_view, 10);
    sViewsWithIds.put(R.id.data_view, 11);
    sViewsWithIds.put(R.id.clear_button, 12);
    sViewsWithIds.put(R.id.fill_with_zero_button, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ApplicationRfidSandboxFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array size: one root slot plus the 13 mapped ids. sIncludes is null because the
    // layout has no bound included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ApplicationRfidSandboxFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.callevik.components.ui.CustomTypeFaceButton) bindings[12]
        , (com.callevik.components.ui.LabeledEditText) bindings[11]
        , (com.callevik.components.ui.CustomTypeFaceButton) bindings[13]
        , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[2]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[7]
        , (android.widget.RadioGroup) bindings[4]
        , (com.callevik.components.ui.LabeledEditText) bindings[10]
        , (com.callevik.components.ui.CustomTypeFaceButton) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.RadioButton) bindings[9]
        );
    // Slot 0 is always the layout root; it is cast to LinearLayout, so a root of another type
    // would throw ClassCastException here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding against the root view, so a later lookup on that view can
    // find the existing binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending. 0x1 is the only flag used, because there
        // are no variables with bits of their own.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later pass instead of running it now, so
    // repeated invalidations collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs with those in invalidateAll and executeBindings. mDirtyFlags is a
    // non-volatile long, so reads and writes from different threads must not interleave.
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
    // With a local field count of 0 nothing is observed, so no field change can ever request a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply, so a binding pass only clears the flag; after it,
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
