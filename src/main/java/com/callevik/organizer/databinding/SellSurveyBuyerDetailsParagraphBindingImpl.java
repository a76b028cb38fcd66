/*
 * Concrete binding for the paragraph layout. mapBindings fills a six-slot array with the root
 * ModalLayout in slot 0 and the ids from sViewsWithIds in slots 1 to 5. The constructor casts
 * those slots into the parent's fields in the parent's parameter order. The layout has no
 * variables or observed fields, so mDirtyFlags only marks whether a rebind is pending.
 * invalidateAll sets the flag, and executeBindings clears it without writing to any view.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellSurveyBuyerDetailsParagraphBindingImpl extends SellSurveyBuyerDetailsParagraphBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices start at 1 because slot 0 belongs to the root; answer takes slot 5.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.modal_toolbar, 2);
    sViewsWithIds.put(R.id.save_menu, 3);
    sViewsWithIds.put(R.id.time_remaining, 4);
    sViewsWithIds.put(R.id.answer, 5);
  }

  // views
  @NonNull
  private final com.callevik.legacy.components.ui.ModalLayout mboundView0;

  /**
   * Every bit is set at start, so hasPendingBindings is true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public SellSurveyBuyerDetailsParagraphBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root plus toolbar, modal toolbar, save button, timer bar and answer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SellSurveyBuyerDetailsParagraphBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The answer EditText is taken from slot 5 but passed first, because the parent constructor
    // lists it first.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (com.callevik.legacy.components.ui.ModalToolbarView) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so a later lookup from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit under the lock, then requestRebind schedules the pass that
        // calls executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means a rebind was requested and has not yet been executed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared, so every id is accepted and the value is dropped.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so the pass only resets the flag.
        mDirtyFlags = 0;
    }
  }
}
