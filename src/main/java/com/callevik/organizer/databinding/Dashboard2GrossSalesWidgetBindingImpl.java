/*
 * Concrete binding for the gross sales widget. mapBindings walks the root once and fills a
 * three-slot array, slot 0 with the root and slots 1 and 2 with the views whose ids are listed
 * below. The private constructor passes those slots to the parent and tags the root with this
 * binding. The layout has no variables or observed fields, so a binding pass does nothing but
 * clear the dirty flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class Dashboard2GrossSalesWidgetBindingImpl extends Dashboard2GrossSalesWidgetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is reserved for the root, so the listed ids start at slot 1, and these indexes must
    // match the casts in the private constructor.
    sViewsWithIds.put(R.id.total, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  public Dashboard2GrossSalesWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private Dashboard2GrossSalesWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, and slot 2 (title) goes before slot 1
    // (total) to match the parent's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
        );
    // Clears the root's layout marker tag now that the view has been found.
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers the whole layout, and requestRebind schedules executeBindings, which sets
        // it back to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag starts with every bit set, so this returns true from construction until the first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every id.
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
