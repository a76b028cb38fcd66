/*
 * Builds the sell_tickets_fragment binding for the variant whose root is a private LinearLayout
 * and which carries order-total containers, loading indicators and a fee warning. Thirteen view
 * ids map to slots 1 to 13, mapBindings fills a fourteen-slot array with the root at slot 0, and
 * the private constructor casts those slots into the superclass fields. The seat map and top
 * layout have no views in this variant and are passed as null. Construction ends by tagging the
 * root and scheduling a rebind that only clears the dirty flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellTicketsFragmentBindingImpl extends SellTicketsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is the bindings[] index cast below; for example
        // new_loading_indicator at 9 becomes the LoadingView argument bindings[9].
        sViewsWithIds.put(R.id.promo_applied, 1);
        sViewsWithIds.put(R.id.codes_separator, 2);
        sViewsWithIds.put(R.id.comp_applied, 3);
        sViewsWithIds.put(R.id.order_total_container, 4);
        sViewsWithIds.put(R.id.custom_order_total_view, 5);
        sViewsWithIds.put(R.id.loading_indicator, 6);
        sViewsWithIds.put(R.id.new_order_total_container, 7);
        sViewsWithIds.put(R.id.new_custom_order_total_view, 8);
        sViewsWithIds.put(R.id.new_loading_indicator, 9);
        sViewsWithIds.put(R.id.fees_and_taxes_warning, 10);
        sViewsWithIds.put(R.id.menu_buttons, 11);
        sViewsWithIds.put(R.id.tickets_state_layout, 12);
        sViewsWithIds.put(R.id.event_tickets_recycler_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SellTicketsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SellTicketsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // seatMap and topLayout are passed as null because this layout has no views for them; the
        // root slot 0 is kept only in mboundView0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.callevik.legacy.components.ui.TopButtonNotificationView) bindings[3]
            , (com.callevik.organizer.sell.ui.CustomOrderTotalView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[10]
            , (com.callevik.legacy.components.ui.LoadingView) bindings[6]
            , (com.callevik.organizer.sell.ui.TicketsActionsMenu) bindings[11]
            , (com.callevik.organizer.sell.ui.CustomOrderTotalView) bindings[8]
            , (com.callevik.legacy.components.ui.LoadingView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.callevik.legacy.components.ui.TopButtonNotificationView) bindings[1]
            , (com.callevik.organizer.sell.ui.SeatMapView) null
            , (com.callevik.shared.ui.StateLayout) bindings[12]
            , (android.widget.LinearLayout) null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so later
        // lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }



    @Override
    protected void executeBindings() {
        // With no variables, executeBindings pushes nothing to the views; it only zeroes the flags
        // so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
