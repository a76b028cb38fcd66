/*
 * Concrete binding for a ticket row. mapBindings fills an eleven-slot array from a table of eight
 * view ids and one include, and the constructor splits it into the superclass fields. Slot 0, the
 * root, becomes selectionWrapper, and slot 1 is an inner LinearLayout that hosts the included
 * warning layout, whose binding lands in slot 2. The row has no variables, so its only work is
 * forwarding invalidation, lifecycle and rebinds to that warning binding. The warning binding is
 * watched as local field 0 and marked by bit 0x1, while bit 0x2 stands for a full invalidate.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class OrderRefundTicketHolderBindingImpl extends OrderRefundTicketHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the inner layout at 1, the warning binding at 2, and the
        // id-mapped views at 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The warning layout is included under the view at slot 1, not under the root, and its
        // binding goes to slot 2.
        sIncludes.setIncludes(1,
            new String[] {"waring_view"},
            new int[] {2},
            new int[] {R.layout.waring_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attendee_name, 3);
        sViewsWithIds.put(R.id.ticket_type, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.barcode, 6);
        sViewsWithIds.put(R.id.amount_edit, 7);
        sViewsWithIds.put(R.id.refund_amount, 8);
        sViewsWithIds.put(R.id.selection, 9);
        sViewsWithIds.put(R.id.badge, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public OrderRefundTicketHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree fills all eleven slots before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderRefundTicketHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, is reserved for checkedIn. The view arguments then
        // follow the superclass order; for example amountEdit is slot 7 and ticketType is slot 4.
        super(bindingComponent, root, 1
            , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[10]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (WaringViewBinding) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
            );
        // Makes the warning binding a child, so its rebind requests go through this row.
        setContainedBinding(this.checkedIn);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tag only located this inner layout during mapping.
        this.mboundView1.setTag(null);
        // selectionWrapper is the root here, and its mapping tag is cleared the same way.
        this.selectionWrapper.setTag(null);
        // Stores this binding on the row root, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-invalidate bit; checkedIn keeps its own mask
                // and is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        checkedIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still has work while checkedIn does, even if the row's own mask is zero.
        if (checkedIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The row declares no variables, so any id returns true and nothing is kept.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The warning binding gets the same owner, so both follow one lifecycle.
        checkedIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is checkedIn, as set by the count of 1 passed to the superclass.
                return onChangeCheckedIn((WaringViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedIn(WaringViewBinding CheckedIn, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other id
            // is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change during the pass sets a new
            // bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs checkedIn's pending bindings within this row's pass.
        executeBindingsOn(checkedIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedIn
        flag 1 (0x2L): null
    flag mapping end*/
}
