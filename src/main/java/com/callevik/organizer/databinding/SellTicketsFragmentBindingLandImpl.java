/*
 * Builds the sell_tickets_fragment binding for the Land variant, whose root LinearLayout is
 * exposed as topLayout and which has a seat map but no order-total, loading or fee-warning views.
 * Seven ids map to slots 1 to 7, mapBindings fills an eight-slot array, and the private
 * constructor casts those slots into the superclass fields. It passes null for the seven views
 * this variant lacks. After that the root is tagged and a rebind is requested, which only resets
 * the dirty flag.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellTicketsFragmentBindingLandImpl extends SellTicketsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promo_applied, 1);
        sViewsWithIds.put(R.id.codes_separator, 2);
        sViewsWithIds.put(R.id.comp_applied, 3);
        sViewsWithIds.put(R.id.seat_map, 4);
        sViewsWithIds.put(R.id.menu_buttons, 5);
        sViewsWithIds.put(R.id.tickets_state_layout, 6);
        sViewsWithIds.put(R.id.event_tickets_recycler_view, 7);
    }

    public SellTicketsFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SellTicketsFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root slot 0 goes straight into topLayout, so no private root field is kept, unlike the
        // Impl variant.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.callevik.legacy.components.ui.TopButtonNotificationView) bindings[3]
            , (com.callevik.organizer.sell.ui.CustomOrderTotalView) null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) null
            , (com.callevik.legacy.components.ui.LoadingView) null
            , (com.callevik.organizer.sell.ui.TicketsActionsMenu) bindings[5]
            , (com.callevik.organizer.sell.ui.CustomOrderTotalView) null
            , (com.callevik.legacy.components.ui.LoadingView) null
            , (android.widget.RelativeLayout) null
            , (android.widget.FrameLayout) null
            , (com.callevik.legacy.components.ui.TopButtonNotificationView) bindings[1]
            , (com.callevik.organizer.sell.ui.SeatMapView) bindings[4]
            , (com.callevik.shared.ui.StateLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // topLayout is the root here, so this clears the root's layout tag before setRootTag
        // records this binding on it; topLayout is non-null in this variant only.
        this.topLayout.setTag(null);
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
            // Returns true from construction onward until executeBindings has run, since
            // invalidateAll leaves the flags at 1.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
