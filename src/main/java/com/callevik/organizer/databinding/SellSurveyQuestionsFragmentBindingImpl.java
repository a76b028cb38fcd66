/*
 * Holds the concrete binding for the survey questions fragment layout, which declares no variables
 * and no observable fields. Its only work is looking up views once and tracking a dirty flag. The
 * public constructor maps the inflated tree into a 14-slot array and hands the slots to the parent
 * constructor. It then tags the root and marks the binding dirty, so the library's scheduled
 * rebind runs executeBindings, which only clears the flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellSurveyQuestionsFragmentBindingImpl extends SellSurveyQuestionsFragmentBinding {
  /**
   * No included layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 13 come from this table and
   * slot 0 is the root, which is why the array is sized 14.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.modal_toolbar, 2);
    sViewsWithIds.put(R.id.save_menu, 3);
    sViewsWithIds.put(R.id.state_layout, 4);
    sViewsWithIds.put(R.id.buyer_required, 5);
    sViewsWithIds.put(R.id.time_remaining, 6);
    sViewsWithIds.put(R.id.pager, 7);
    sViewsWithIds.put(R.id.save_bar, 8);
    sViewsWithIds.put(R.id.save_button, 9);
    sViewsWithIds.put(R.id.button_bar, 10);
    sViewsWithIds.put(R.id.previous_button, 11);
    sViewsWithIds.put(R.id.bbar_divider, 12);
    sViewsWithIds.put(R.id.next_button, 13);
  }

  /**
   * Starts with every bit set (-1L). The constructor's invalidateAll sets it to 0x1L, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final com.callevik.legacy.components.ui.ModalLayout mboundView0;

  public SellSurveyQuestionsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Example: mapBindings walks root and puts the view with id next_button in slot 13, which the
    // private constructor passes on as nextButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private SellSurveyQuestionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar) bindings[5]
        , (com.callevik.legacy.components.ui.ModalToolbarView) bindings[2]
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[13]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[9]
        , (android.widget.ImageButton) bindings[3]
        , (com.callevik.shared.ui.StateLayout) bindings[4]
        , (com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // The root ModalLayout at slot 0 has no field in the parent class, so it is kept here.
    this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
    // Clears the root view's plain tag once mapBindings has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on root so the library can return it for that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the same lock that hasPendingBindings and executeBindings use.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Example: right after construction the flag is 0x1L, so this returns true. After the
    // scheduled executeBindings it is 0, so this returns false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, yet any id reports as set and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind. Clearing the flag is what makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
