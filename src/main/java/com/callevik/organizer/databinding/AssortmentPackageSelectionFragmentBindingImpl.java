/*
 * Builds the package selection fragment binding by mapping fourteen slots in a single pass over
 * the inflated tree. It casts thirteen of them into the base fields and keeps the FrameLayout root
 * privately. The layout declares no variables or expressions, so the dirty flag only drives a
 * rebind that clears it, setVariable ignores its input and onFieldChange always returns false.
 * Construction order matters: views are mapped before the super call, the root is tagged after it,
 * and invalidateAll runs last so the first rebind sees a complete binding.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class AssortmentPackageSelectionFragmentBindingImpl extends AssortmentPackageSelectionFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 13 are assigned here, with slot 0 reserved for the root; mapBindings is given 14
    // so the array has room for every one of them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.state_layout, 1);
    sViewsWithIds.put(R.id.package_selection_frame, 2);
    sViewsWithIds.put(R.id.close_package_frame, 3);
    sViewsWithIds.put(R.id.package_title, 4);
    sViewsWithIds.put(R.id.options_pager, 5);
    sViewsWithIds.put(R.id.country_selection_frame, 6);
    sViewsWithIds.put(R.id.close_country_frame, 7);
    sViewsWithIds.put(R.id.select_country, 8);
    sViewsWithIds.put(R.id.fab_country, 9);
    sViewsWithIds.put(R.id.intro_card_frame, 10);
    sViewsWithIds.put(R.id.close_intro_frame, 11);
    sViewsWithIds.put(R.id.intro_image, 12);
    sViewsWithIds.put(R.id.fab_intro, 13);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public AssortmentPackageSelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AssortmentPackageSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.callevik.shared.ui.StateLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Setting the flag to 1 instead of all bits is enough, because hasPendingBindings only
          // tests for a nonzero value.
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
    // No view needs updating, so running the bindings only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
