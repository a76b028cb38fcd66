/*
 * Binds the views of a layout to the fields of SellMainFragmentBinding, with no variables or
 * expressions. The constructor has mapBindings walk the root view and fill a six-slot array. Slot
 * 0 is the root, and slots 1 to 5 are the views whose ids sViewsWithIds lists. The slots then go
 * to the superclass constructor. A single dirty flag, read and written under the instance lock, is
 * raised by invalidateAll and cleared by executeBindings.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;
import com.callevik.organizer.sell.ui.LoadingStateBar;
import com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar;
import com.callevik.organizer.sell.ui.PaymentMethodsButtonBar;

public class SellMainFragmentBindingLandImpl extends SellMainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root view, so
        // numbering starts at 1, and the size passed to mapBindings must be one more than the
        // highest slot, here 5 + 1 = 6.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.time_remaining, 2);
        sViewsWithIds.put(R.id.tickets_container, 3);
        sViewsWithIds.put(R.id.button_bar, 4);
        sViewsWithIds.put(R.id.loading_bar, 5);
    }

    public SellMainFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SellMainFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order, so slot 4 comes first. The
        // three nulls fill positions this layout supplies no view for. The 0 means no observable
        // fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (PaymentMethodsButtonBar) bindings[4]
            , (LoadingStateBar) bindings[5]
            , (FrameLayout) bindings[3]
            , (OrderExpireTimerNotificationBar) bindings[2]
            , (Toolbar) bindings[1]
            , null
            , null
            , (LinearLayout) bindings[0]
            , null
            );
        // setRootTag then records this binding on root, so DataBindingUtil.getBinding can find it
        // later.
        this.topLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, so this replaces its all-ones
        // value with 0x1 and schedules the first rebind.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after the first rebind; there
        // are no view updates to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
