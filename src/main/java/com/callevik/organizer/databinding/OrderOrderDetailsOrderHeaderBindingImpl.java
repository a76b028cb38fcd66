/*
 * Connects the order-header layout's views to the binding's view fields and keeps a single
 * dirty-flag word that says whether a rebind is pending. Construction walks the view tree into a
 * nine-slot array, passes slots 1 to 8 to the superclass constructor, keeps slot 0 as the root,
 * tags the root and then marks the binding dirty. No variables or observable fields are handled
 * here, so executeBindings only clears the flag, and setVariable and onFieldChange matter only for
 * their fixed return values.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class OrderOrderDetailsOrderHeaderBindingImpl extends OrderOrderDetailsOrderHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so the eight ids take slots 1 to 8 and the array size passed to mapBindings must be 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_name, 1);
        sViewsWithIds.put(R.id.order_detail_email, 2);
        sViewsWithIds.put(R.id.order_detail_event_name, 3);
        sViewsWithIds.put(R.id.order_detail_order, 4);
        sViewsWithIds.put(R.id.order_detail_sale, 5);
        sViewsWithIds.put(R.id.order_detail_date, 6);
        sViewsWithIds.put(R.id.order_detail_payment, 7);
        sViewsWithIds.put(R.id.order_detail_mod, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderOrderDetailsOrderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 9-slot array using the id
        // table above. That array is then passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderOrderDetailsOrderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 6
        // comes first and slot 1 fifth. Six share the LabeledValue type and two share
        // CustomTypeFaceTextView, so a swapped index still compiles but wires the wrong view. The
        // 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[6]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[3]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[8]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[4]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[7]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated layout left on the root. setRootTag then attaches this
        // binding to the root so later lookups for that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with the single bit 0x1 and schedules the first executeBindings pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the instance so this write cannot interleave with the read in
        // hasPendingBindings or the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones starting value. After
        // executeBindings sets it to 0, this returns false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores both arguments and reports success for every variable id, storing nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0, since there is nothing to evaluate. The views keep whatever
        // the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
