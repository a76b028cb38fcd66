/*
 * Builds the detail fragment binding by mapping ten view slots in one pass over the inflated tree
 * and handing nine of them to the base constructor. Slot 0, the CardView root, has no public field
 * and is kept privately in mboundView0. The layout binds no variables, so the dirty flag only
 * schedules a rebind that clears it, and field-change callbacks always report no change.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class AssortmentPackageSelectionDetailFragmentBindingImpl extends AssortmentPackageSelectionDetailFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the size-10 array that mapBindings fills. For example,
    // R.id.features goes to slot 9, which the constructor casts to RecyclerView and passes as the
    // features argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.package_selection_card, 1);
    sViewsWithIds.put(R.id.header_image, 2);
    sViewsWithIds.put(R.id.process_button, 3);
    sViewsWithIds.put(R.id.learn_more, 4);
    sViewsWithIds.put(R.id.nestedScrollView, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.prices, 7);
    sViewsWithIds.put(R.id.price_comment, 8);
    sViewsWithIds.put(R.id.features, 9);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public AssortmentPackageSelectionDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AssortmentPackageSelectionDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // The plain tag is cleared after mapping, and setRootTag then records this binding on the
    // root, so DataBindingUtil.getBinding can return it for that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This sets the flag and schedules executeBindings, so hasPendingBindings reports true until
    // that runs.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
