/*
 * Concrete binding for timebound_scanner_check_in_status_layout that collects its views in one
 * pass and hands them to the parent's fields. Unlike a single-root binding, it receives an array
 * of root views, tags all of them, and privately keeps the ConstraintLayout found in slot 0. The
 * layout has no variables and no observed fields, so the cycle invalidateAll, requestRebind,
 * executeBindings only sets and clears mDirtyFlags.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public class TimeboundScannerCheckInStatusLayoutBindingImpl extends TimeboundScannerCheckInStatusLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 17 follow the order below. mapBindings reserves slot 0 for the root, which gives
    // the array size of 18 passed in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dragHandle, 1);
    sViewsWithIds.put(R.id.statusBannerBg, 2);
    sViewsWithIds.put(R.id.ivStatusIcon, 3);
    sViewsWithIds.put(R.id.tvStatusLabel, 4);
    sViewsWithIds.put(R.id.invalidBarcodeView, 5);
    sViewsWithIds.put(R.id.ivInvalidIcon, 6);
    sViewsWithIds.put(R.id.tvInvalidMessage, 7);
    sViewsWithIds.put(R.id.attendeeCard, 8);
    sViewsWithIds.put(R.id.tvAttendeeName, 9);
    sViewsWithIds.put(R.id.tvCheckinType, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.tvTicketTypeLabel, 12);
    sViewsWithIds.put(R.id.tvTicketTypeValue, 13);
    sViewsWithIds.put(R.id.checkinTimeColumn, 14);
    sViewsWithIds.put(R.id.tvCheckinTimeLabel, 15);
    sViewsWithIds.put(R.id.tvCheckinTimeValue, 16);
    sViewsWithIds.put(R.id.btnCheckInAnyway, 17);
  }

  /**
   * Starts with all bits set, so a pending rebind is reported before the first executeBindings;
   * invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final ConstraintLayout mboundView0;

  public TimeboundScannerCheckInStatusLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Scans every root in the array and fills one shared bindings array from all of them.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
  }
  private TimeboundScannerCheckInStatusLayoutBindingImpl(
      DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes this binding's root view. Arguments follow the parent's alphabetical order,
    // so slot numbers jump: bindings[8] is attendeeCard and bindings[17] is btnCheckInAnyway.
    super(bindingComponent, roots[0], 0
        , (LinearLayout) bindings[8]
        , (CustomTypeFaceButton) bindings[17]
        , (LinearLayout) bindings[14]
        , (View) bindings[11]
        , (View) bindings[1]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (View) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (CustomTypeFaceTextView) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        );
    // Slot 0 has no entry in sViewsWithIds. It is reached as the root and cast to
    // ConstraintLayout, so a different root type would throw ClassCastException here.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on each view in roots, not only the first.
    setRootTag(roots);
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
        return mDirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so every local field id falls to the default and reports that
    // nothing changed.
    switch (localFieldId) {
      default :
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every variable id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the rebind, since no view receives a bound value.
      mDirtyFlags = 0;
    }
  }
}
