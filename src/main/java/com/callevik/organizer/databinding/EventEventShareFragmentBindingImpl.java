/*
 * Connects the share screen's inflated views to the base binding's fields and routes clicks on the
 * copy-link, email and share rows to whatever Helper is current. The constructor collects views
 * with mapBindings and creates three click listeners that report source ids 1, 2 and 3 back to
 * _internalCallbackOnClick. It then calls invalidateAll so the next executeBindings attaches them.
 * mDirtyFlags, read and written while synchronized on this, records pending work: setHelper and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them. Because
 * the listeners read mHelper at click time, swapping the helper needs no new listeners.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.event.ui.fragments.EventShareFragment;
import com.callevik.organizer.generated.callback.OnClickListener;

public class EventEventShareFragmentBindingImpl extends EventEventShareFragmentBinding implements com.callevik.organizer.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 to 3 are not listed: they hold the root ScrollView and the three clickable rows,
    // whose tags the constructor clears after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.event_background_image, 5);
    sViewsWithIds.put(R.id.event_card, 6);
    sViewsWithIds.put(R.id.event_logo, 7);
    sViewsWithIds.put(R.id.event_date, 8);
    sViewsWithIds.put(R.id.event_name, 9);
    sViewsWithIds.put(R.id.separator_1, 10);
    sViewsWithIds.put(R.id.separator_2, 11);
    sViewsWithIds.put(R.id.copied_link_layout, 12);
    sViewsWithIds.put(R.id.checkmark, 13);
    sViewsWithIds.put(R.id.copied_link_heading, 14);
    sViewsWithIds.put(R.id.copied_link, 15);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  // listeners
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  public EventEventShareFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the bindings array size, one past the highest slot, 15 for copied_link.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private EventEventShareFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[15]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.copyLinkItem.setTag(null);
    this.emailItem.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.shareItem.setTag(null);
    // Stores this binding as the root view's tag so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: the all-ones value from the field initializer becomes just 0x2, the
        // one bit executeBindings tests before attaching listeners.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, for example after setHelper sets 0x1 and before executeBindings
      // clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other id, telling the caller this layout has no such variable.
    boolean variableSet = true;
    // 7 is the variable id of helper
    if (7 == variableId) {
      setHelper((com.callevik.organizer.event.ui.fragments.EventShareFragment.Helper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHelper(@Nullable EventShareFragment.Helper Helper) {
    this.mHelper = Helper;
    synchronized(this) {
      // Bit 0x1 keeps hasPendingBindings true until the next executeBindings; no view takes a
      // value from the helper.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags in one locked step means a setHelper or invalidateAll call
    // made during binding sets fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.callevik.organizer.event.ui.fragments.EventShareFragment.Helper helper = mHelper;
    // With flags 0x1 this test fails and nothing is reattached; with 0x2 or 0x3 all three
    // listeners are set.
    if ((dirtyFlags & 0x2L) != 0) {
      this.copyLinkItem.setOnClickListener(mCallback1);
      this.emailItem.setOnClickListener(mCallback2);
      this.shareItem.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Reading mHelper into a local and checking it for null means a click before setHelper, or
        // after setHelper(null), does nothing.
        com.callevik.organizer.event.ui.fragments.EventShareFragment.Helper helper = mHelper;
        // helper != null
        boolean helperJavaLangObjectNull = (helper) != (null);
        if (helperJavaLangObjectNull) {


          helper.onCopyLinkClicked();
        }
        break;
      }
      case 2: {
        com.callevik.organizer.event.ui.fragments.EventShareFragment.Helper helper = mHelper;
        // helper != null
        boolean helperJavaLangObjectNull = (helper) != (null);
        if (helperJavaLangObjectNull) {


          helper.onEmailClicked();
        }
        break;
      }
      case 3: {
        com.callevik.organizer.event.ui.fragments.EventShareFragment.Helper helper = mHelper;
        // helper != null
        boolean helperJavaLangObjectNull = (helper) != (null);
        if (helperJavaLangObjectNull) {


          helper.onShareClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): helper
      flag 1 (0x2L): null
    flag mapping end*/
}
