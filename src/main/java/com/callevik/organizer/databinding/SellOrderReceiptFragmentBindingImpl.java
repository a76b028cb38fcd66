/*
 * Wires the sell_order_receipt_fragment views into SellOrderReceiptFragmentBinding. mapBindings
 * walks the root and fills a thirteen-slot array: slot 0 holds the LinearLayout root, and slots 1
 * to 12 hold the views whose ids sViewsWithIds maps. The private constructor casts each slot and
 * passes it to the superclass. The binding has no variables or observed fields, so its only state
 * is one dirty flag, set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.organizer.R;

public class SellOrderReceiptFragmentBindingImpl extends SellOrderReceiptFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order follows these puts, not field names. The mapBindings size of 13 must stay one
        // above the highest slot, 12.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.email_button, 3);
        sViewsWithIds.put(R.id.email_progress, 4);
        sViewsWithIds.put(R.id.email_complete, 5);
        sViewsWithIds.put(R.id.email_tickets, 6);
        sViewsWithIds.put(R.id.receipt_print, 7);
        sViewsWithIds.put(R.id.print_settings, 8);
        sViewsWithIds.put(R.id.print_button, 9);
        sViewsWithIds.put(R.id.print_progress, 10);
        sViewsWithIds.put(R.id.print_complete, 11);
        sViewsWithIds.put(R.id.print_tickets, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SellOrderReceiptFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SellOrderReceiptFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass's alphabetical parameter list. Slot 5
        // (email_complete) goes third as emailComplete, and slot 4 (email_progress) goes fourth as
        // emailProgress, so swapping two casts here would put a view in the wrong field.
        super(bindingComponent, root, 0
            , (LabeledEditText) bindings[2]
            , (CustomTypeFaceTextView) bindings[3]
            , (ImageView) bindings[5]
            , (LoadingView) bindings[4]
            , (CustomTypeFaceCheckBox) bindings[6]
            , (CustomTypeFaceTextView) bindings[9]
            , (ImageView) bindings[11]
            , (LoadingView) bindings[10]
            , (View) bindings[8]
            , (CustomTypeFaceCheckBox) bindings[12]
            , (LabeledEditText) bindings[7]
            , (Toolbar) bindings[1]
            );
        // The root is kept privately and its tag cleared; setRootTag then stores this binding on
        // root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, replacing its all-ones value with 0x1 and
        // scheduling the first rebind.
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
            // Any nonzero flag counts as pending, including the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Rebinding has no views to update, so it only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
