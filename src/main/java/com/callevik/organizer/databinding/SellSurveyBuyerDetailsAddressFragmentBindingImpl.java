/*
 * Concrete binding for the address fragment layout. mapBindings fills an array in which slot 0
 * holds the root ModalLayout and slots 1 to 5 hold the views listed in sViewsWithIds. The
 * constructor casts each slot to the type the parent expects and keeps the root for itself. No
 * variables or observable fields exist, so mDirtyFlags only records whether a rebind is pending.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it because nothing
 * needs to be written to the views.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellSurveyBuyerDetailsAddressFragmentBindingImpl extends SellSurveyBuyerDetailsAddressFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to an array index; index 0 is kept for the root view, so numbering starts at 1.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.modal_toolbar, 2);
    sViewsWithIds.put(R.id.save_menu, 3);
    sViewsWithIds.put(R.id.time_remaining, 4);
    sViewsWithIds.put(R.id.address, 5);
  }

  // views
  @NonNull
  private final com.callevik.legacy.components.ui.ModalLayout mboundView0;

  /**
   * -1L sets every bit, so hasPendingBindings reports true from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;

  public SellSurveyBuyerDetailsAddressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus five views with ids; sIncludes being null means no
    // included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SellSurveyBuyerDetailsAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not the slot numbers: address comes from
    // slot 5 and toolbar from slot 1.
    super(bindingComponent, root, 0
        , (com.callevik.organizer.common.ui.AddressEditView) bindings[5]
        , (com.callevik.legacy.components.ui.ModalToolbarView) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no variables exist to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reading under the same lock that invalidateAll and executeBindings use for their writes
        // keeps the answer consistent when these run on different threads.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The layout declares no variables, so any id is reported as accepted and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is ever registered and no change needs
    // handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
