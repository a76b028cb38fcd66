/*
 * Implements the attendees-title binding, whose whole layout is one CustomTypeFaceTextView with no
 * mapped ids or variables. mapBindings fills a single slot with that root, the constructor keeps
 * it, and a dirty bit guarded by the instance lock records pending rebinds that executeBindings
 * only clears.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public class OrderOrderDetailsAttendeesTitleBindingImpl extends OrderOrderDetailsAttendeesTitleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The table is null because no view other than the root needs a slot.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final CustomTypeFaceTextView rootView;

  private long mDirtyFlags = -1L;
  public OrderOrderDetailsAttendeesTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 is the root slot alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private OrderOrderDetailsAttendeesTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootView = (CustomTypeFaceTextView) bindings[0];
    // Clears the root's inflation tag so setRootTag can store this binding there for later bind
    // lookups.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single flag bit, and requestRebind schedules executeBindings.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No values are bound, so the pass only clears the dirty state.
      mDirtyFlags = 0;
    }
  }
}
