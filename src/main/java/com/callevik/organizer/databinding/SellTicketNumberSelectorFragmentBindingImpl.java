/*
 * Binds the ticket number selector screen whose root is a LinearLayout, mapping its plus, minus,
 * amount, keyboard, notification bar and toolbar views. Nothing is bound to them. The modal
 * toolbar and save button fields of the shared base type are left null by this variant, so any
 * code using them must check for null. Dirty-flag handling only records whether a rebind is
 * pending.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellTicketNumberSelectorFragmentBindingImpl extends SellTicketNumberSelectorFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six ids, in slots 1 to 6, plus the root in slot 0, so mapBindings is asked for
        // 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.notification_bar, 2);
        sViewsWithIds.put(R.id.minus, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.plus, 5);
        sViewsWithIds.put(R.id.custom_keyboard, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SellTicketNumberSelectorFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SellTicketNumberSelectorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls fill modalToolbar and saveButton, which are @Nullable in the base class.
        // The other arguments are slots cast in base parameter order: amount 4, keyboard 6, minus
        // 3, notification bar 2, plus 5, toolbar 1.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            , (com.callevik.organizer.common.ui.CustomKeyboard) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , null
            , (com.callevik.legacy.components.ui.TopNotificationView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapping is done the plain tag is dropped, and setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the binding dirty with flag 0x1 and queueing
        // executeBindings.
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
        // The flag is read inside the same lock that invalidateAll and executeBindings write
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, and the call always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned for every field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here: the pass only resets the pending state to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
