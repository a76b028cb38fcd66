/*
 * Concrete binding for tap_to_pay_banner. It looks up the banner's views in one pass, stores them
 * in the parent's fields, and afterwards tracks only whether a rebind is pending. The layout has
 * no variables and no observed fields, so the cycle invalidateAll, requestRebind, executeBindings
 * does nothing but set and clear mDirtyFlags.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public class TapToPayBannerBindingImpl extends TapToPayBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
    // card, so the array size passed below is 5.
    sViewsWithIds.put(R.id.ttpIconTv, 1);
    sViewsWithIds.put(R.id.textTTPTitle, 2);
    sViewsWithIds.put(R.id.textTTPDescription, 3);
    sViewsWithIds.put(R.id.rightArrowIv, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first executeBindings. The
   * constructor's invalidateAll then narrows it to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TapToPayBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TapToPayBannerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 registers no observables. Arguments are reordered from slot order
    // to the parent's parameter order: for example, bindings[4] is rightArrowIv because
    // sViewsWithIds put that id at 4.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ImageView) bindings[4]
        , (CustomTypeFaceTextView) bindings[3]
        , (CustomTypeFaceTextView) bindings[2]
        , (ImageView) bindings[1]
        );
    // Clears the root card's tag. setRootTag then records this binding on the root view, so
    // DataBindingUtil.getBinding can find it later.
    this.idTapToPayCardBannerRoot.setTag(null);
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
        return mDirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default :
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every variable id is answered with true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the whole rebind, because no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
