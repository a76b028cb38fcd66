/*
 * Binds the event capacity layout, which nests an included cancel/done layout as a child binding.
 * mapBindings fills four slots: the root modal layout at 0, an inner LinearLayout at 1, the
 * included binding at 2 and the capacity field at 3. The child is registered as observed field 0,
 * so its changes arrive through onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the child.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class EventCapacityFragmentBindingImpl extends EventCapacityFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The view in slot 1 holds one include, the layout named in the string array; its binding is
    // stored in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"event_edit_cancel_and_done_buttons"},
        new int[] {2},
        new int[] {R.layout.event_edit_cancel_and_done_buttons});
    sViewsWithIds = new SparseIntArray();
    // Slot 3 is found by id; slots 0 and 1 are found by their tags.
    sViewsWithIds.put(R.id.event_capacity, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public EventCapacityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EventCapacityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field: the child binding, registered just below.
    super(bindingComponent, root, 1
      , (com.callevik.organizer.databinding.EventEditCancelAndDoneButtonsBinding) bindings[2]
      , (com.callevik.legacy.components.ui.LabeledEditText) bindings[3]
      , (com.callevik.legacy.components.ui.ModalLayout) bindings[0]
      );
    // Registers buttons as local field 0 and listens to it; without this, onFieldChange never sees
    // case 0.
    setContainedBinding(this.buttons);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.modalLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; bit 0x1 is kept for child changes.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes the next pass rebind both layouts.
    buttons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here even when this binding's own flags are
    // clear.
    if (buttons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same lifecycle.
    this.buttons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeButtons((com.callevik.organizer.databinding.EventEditCancelAndDoneButtonsBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Example: the child reports fieldId 0, bit 0x1 is set, and true tells the base class a rebind
   * is needed. Any other fieldId is ignored and returns false.
   */
  private boolean onChangeButtons(EventEditCancelAndDoneButtonsBinding Buttons, int fieldId) {
    // 0 means all fields of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in the same pass, after this binding's flags are cleared.
    executeBindingsOn(buttons);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
