/*
 * Wires the printing_bulk_status_fragment views into PrintingBulkStatusFragmentBinding.
 * mapBindings fills a fifteen-slot array, placing each view at the slot that VIEWS_WITH_IDS gives
 * its id. The private constructor casts the slots into the base fields. The root sits in slot 0
 * and is itself exposed as the content field, so no separate root field is kept. The class has no
 * variables or observable fields, so a rebind only clears mDirtyFlags.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public class PrintingBulkStatusFragmentBindingImpl extends PrintingBulkStatusFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot, with slot 0 left for the root. For example, R.id.button_close
     * → 14 makes bindings[14] the first constructor argument, buttonClose.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.state_layout, 1);
        VIEWS_WITH_IDS.put(R.id.header, 2);
        VIEWS_WITH_IDS.put(R.id.paused_header, 3);
        VIEWS_WITH_IDS.put(R.id.error_header, 4);
        VIEWS_WITH_IDS.put(R.id.error_text, 5);
        VIEWS_WITH_IDS.put(R.id.button_trouble, 6);
        VIEWS_WITH_IDS.put(R.id.buttons, 7);
        VIEWS_WITH_IDS.put(R.id.button_retry_order, 8);
        VIEWS_WITH_IDS.put(R.id.button_retry_ticket, 9);
        VIEWS_WITH_IDS.put(R.id.layout_pause, 10);
        VIEWS_WITH_IDS.put(R.id.button_pause, 11);
        VIEWS_WITH_IDS.put(R.id.button_resume, 12);
        VIEWS_WITH_IDS.put(R.id.button_quit, 13);
        VIEWS_WITH_IDS.put(R.id.button_close, 14);
    }

    public PrintingBulkStatusFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 15 is the root plus the fourteen mapped ids, and it must match
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private PrintingBulkStatusFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 0, the root FrameLayout, becomes
        // content, while header is the separate FrameLayout in slot 2.
        super(bindingComponent, root, 0,
              (CustomTypeFaceButton) bindings[14],
              (CustomTypeFaceButton) bindings[11],
              (CustomTypeFaceButton) bindings[13],
              (CustomTypeFaceButton) bindings[12],
              (CustomTypeFaceButton) bindings[8],
              (CustomTypeFaceButton) bindings[9],
              (CustomTypeFaceButton) bindings[6],
              (LinearLayout) bindings[7],
              (FrameLayout) bindings[0],
              (LinearLayout) bindings[4],
              (CustomTypeFaceTextView) bindings[5],
              (FrameLayout) bindings[2],
              (LinearLayout) bindings[10],
              (CustomTypeFaceTextView) bindings[3],
              (StateLayout) bindings[1]);
        // content is the root here, so its tag is cleared once mapBindings has used it, before
        // setRootTag stores this binding on the root view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets one pending bit, and requestRebind schedules executeBindings to clear
                    // it.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variableId as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only resets the flags to 0, ending the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so hasPendingBindings is true before the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is 0, so
        // this never asks for a rebind.
        return (false);
    }
}
