/*
 * Builds the toggle row binding from an inflated view tree: mapBindings fills a thirteen-slot
 * array with the root LinearLayout and the twelve views named in sViewsWithIds, and the
 * constructor passes those twelve to the parent. The layout has no variables or observed fields,
 * so the rebind cycle is just a dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it, all under the instance lock.
 */
package com.callevik.legacy.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public class SettingsToggleHolderBindingImpl extends SettingsToggleHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its index in the mapBindings array, from 1 to 12; slot 0 is left for the
   * root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text1, 1);
    sViewsWithIds.put(R.id.text2, 2);
    sViewsWithIds.put(R.id.layout_payments_icons, 3);
    sViewsWithIds.put(R.id.icon_mastercard, 4);
    sViewsWithIds.put(R.id.icon_visa, 5);
    sViewsWithIds.put(R.id.icon_visa_debit, 6);
    sViewsWithIds.put(R.id.icon_american_express, 7);
    sViewsWithIds.put(R.id.icon_apple_pay, 8);
    sViewsWithIds.put(R.id.icon_google_pay, 9);
    sViewsWithIds.put(R.id.icon_samsung_pay, 10);
    sViewsWithIds.put(R.id.error_text, 11);
    sViewsWithIds.put(R.id.toggle, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public SettingsToggleHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 is the root in slot 0 plus the twelve mapped ids in slots 1 to 12; any added id
    // needs this number raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SettingsToggleHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: errorText, the first
    // parameter, is read from slot 11, the icon container layoutPaymentsIcons from slot 3, and
    // toggle, the last, from slot 12.
    super(bindingComponent, root, 0
        , (CustomTypeFaceTextView) bindings[11]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[4]
        , (ImageView) bindings[10]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[3]
        , (CustomTypeFaceTextView) bindings[1]
        , (CustomTypeFaceTextView) bindings[2]
        , (SwitchCompat) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests the first rebind once all thirteen slots have been read.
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
    // The layout declares no variables, so any id and value are accepted as set and nothing is
    // stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is bound to an expression, so a rebind only marks the binding clean; the toggle's
    // state and the icons' visibility are not set here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
