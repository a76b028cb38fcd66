/*
 * Concrete binding for the pick-a-seat layout. mapBindings gathers the root and ten tagged views
 * into an eleven-slot array, and the private constructor casts each slot into the matching
 * superclass field. A dirty flag, guarded by this object's lock, tracks whether a rebind is due.
 * The layout binds no variables, so executeBindings only clears the flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellPickASeatFragmentBindingImpl extends SellPickASeatFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One slot per view id, starting at 1 because slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_total_container, 1);
        sViewsWithIds.put(R.id.custom_order_total_view, 2);
        sViewsWithIds.put(R.id.loading_indicator, 3);
        sViewsWithIds.put(R.id.new_order_total_container, 4);
        sViewsWithIds.put(R.id.new_custom_order_total_view, 5);
        sViewsWithIds.put(R.id.new_loading_indicator, 6);
        sViewsWithIds.put(R.id.fees_and_taxes_warning, 7);
        sViewsWithIds.put(R.id.state_layout, 8);
        sViewsWithIds.put(R.id.webview, 9);
        sViewsWithIds.put(R.id.close_button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SellPickASeatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SellPickASeatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical order, so the slots are read out of
        // sequence. For example, close_button is slot 10 yet goes first, and order_total_container
        // is slot 1 yet goes eighth.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[10]
            , (com.callevik.organizer.sell.ui.CustomOrderTotalView) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[7]
            , (com.callevik.legacy.components.ui.LoadingView) bindings[3]
            , (com.callevik.organizer.sell.ui.CustomOrderTotalView) bindings[5]
            , (com.callevik.legacy.components.ui.LoadingView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.callevik.shared.ui.StateLayout) bindings[8]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings pass runs
        // after construction.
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
        // Takes the same lock as invalidateAll and executeBindings, so a read never sees a
        // half-written long flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
