/*
 * Binds the ticket-class row layout, which exposes ten views and declares no data. The constructor
 * resolves each view that has an id once, passes them to the base class as public fields, and
 * records this binding on the root view. The dirty flag only tracks whether a rebind is pending.
 * executeBindings just clears that flag, so no view values are ever set here.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellTicketClassRowBindingImpl extends SellTicketClassRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 holds the top
        // LinearLayout, so ids take slots 1 to 10 and the array needs 11 entries. A new view with
        // an id needs a new slot here and a larger count in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.in_basket_holder, 1);
        sViewsWithIds.put(R.id.in_basket_count, 2);
        sViewsWithIds.put(R.id.in_basket_arrow, 3);
        sViewsWithIds.put(R.id.vertical_divider, 4);
        sViewsWithIds.put(R.id.ticket_info_view_group, 5);
        sViewsWithIds.put(R.id.ticket_class_dot, 6);
        sViewsWithIds.put(R.id.ticket_class_name, 7);
        sViewsWithIds.put(R.id.ticket_class_note, 8);
        sViewsWithIds.put(R.id.ticket_class_limitation, 9);
        sViewsWithIds.put(R.id.ticket_class_price, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SellTicketClassRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SellTicketClassRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the base constructor's parameter order, not in slot order:
        // the arrow is slot 3 but is passed first. A view whose type doesn't match its cast fails
        // here with ClassCastException. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[9]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[8]
            , (com.callevik.organizer.sell.ui.TicketPriceView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared after mapping has read it. setRootTag then stores this binding
        // on the root so that bind(view) can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set. Only bit 0x1 is ever written afterwards.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
