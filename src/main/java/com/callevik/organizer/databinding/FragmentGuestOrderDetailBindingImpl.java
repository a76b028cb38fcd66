/*
 * Concrete binding for fragment_guest_order_detail. It finds its views by id, passes them to
 * FragmentGuestOrderDetailBinding's constructor, and runs the base class's pending-binding cycle
 * with a single dirty flag. It has no layout variables or observable fields, so executeBindings
 * only clears the flag that invalidateAll sets.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.scanner.ui.timeBound.TimeboundScanningCheckInStatusView;

public class FragmentGuestOrderDetailBindingImpl extends FragmentGuestOrderDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
    // root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compose_view, 1);
    sViewsWithIds.put(R.id.check_in_bottom_sheet, 2);
    sViewsWithIds.put(R.id.timebound_scanner_status_panel, 3);
  }

  public FragmentGuestOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 is the array size: the root plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentGuestOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ComposeView) bindings[2]
        , (ComposeView) bindings[1]
        , (FrameLayout) bindings[0]
        , (TimeboundScanningCheckInStatusView) bindings[3]
        );
    this.screenMainContentView.setTag(null);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false; for example, the 0x1 set by
      // invalidateAll drops to 0 here.
      mDirtyFlags = 0;
    }
  }
  /**
   * The constructor replaces this all-ones start value with 0x1 when it calls invalidateAll, which
   * runs after field initializers.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
