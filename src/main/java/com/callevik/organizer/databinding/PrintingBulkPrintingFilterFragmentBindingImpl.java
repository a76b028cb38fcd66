/*
 * Wires the printing_bulk_printing_filter_fragment views into
 * PrintingBulkPrintingFilterFragmentBinding. mapBindings fills an eleven-slot array, placing each
 * view at the slot that VIEWS_WITH_IDS gives its id. The private constructor casts the slots into
 * the base fields and keeps the root LinearLayout privately. The class has no variables or
 * observable fields, so executeBindings only clears the dirty state.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceCheckBox;
import com.callevik.legacy.components.ui.LabeledEditText;
import com.callevik.legacy.components.ui.LabeledSpinner;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;

public class PrintingBulkPrintingFilterFragmentBindingImpl extends PrintingBulkPrintingFilterFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, R.id.button_done → 10, so bindings[10] is cast to CustomTypeFaceButton and becomes
     * buttonDone.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.state_layout, 2);
        VIEWS_WITH_IDS.put(R.id.delivery_methods, 3);
        VIEWS_WITH_IDS.put(R.id.ticket_types, 4);
        VIEWS_WITH_IDS.put(R.id.only_unprinted, 5);
        VIEWS_WITH_IDS.put(R.id.header, 6);
        VIEWS_WITH_IDS.put(R.id.receipts, 7);
        VIEWS_WITH_IDS.put(R.id.cutting, 8);
        VIEWS_WITH_IDS.put(R.id.order, 9);
        VIEWS_WITH_IDS.put(R.id.button_done, 10);
    }

    public PrintingBulkPrintingFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 11 is the root plus the ten mapped ids, and it must stay in step with
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private PrintingBulkPrintingFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's order rather than the slot order:
        // cutting is slot 8 and comes second, and toolbar is slot 1 and comes last.
        super(bindingComponent, root, 0,
              (CustomTypeFaceButton) bindings[10],
              (LabeledSpinner) bindings[8],
              (LabeledEditText) bindings[3],
              (CustomTypeFaceCheckBox) bindings[6],
              (CustomTypeFaceCheckBox) bindings[5],
              (LabeledSpinner) bindings[9],
              (CustomTypeFaceCheckBox) bindings[7],
              (StateLayout) bindings[2],
              (LabeledEditText) bindings[4],
              (Toolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root, then setRootTag records this binding on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // A single dirty bit is enough because the class has no bound variables, and
                    // requestRebind schedules executeBindings to clear it.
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
        // Accepts any variableId without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set means the binding counts as pending until executeBindings first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field changes are ever observed.
        return (false);
    }

    private final LinearLayout rootLayout;
}
