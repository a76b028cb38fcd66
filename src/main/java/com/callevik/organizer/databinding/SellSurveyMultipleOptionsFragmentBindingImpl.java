/*
 * Concrete binding for the multiple-options screen, whose ModalLayout root holds five views found
 * by id. The id table assigns slots 1 to 5, and mapBindings fills a six-slot array with the root
 * in slot 0. The constructor passes slots 1 to 5 to the parent in its parameter order and keeps
 * the root privately. No variables exist, so a rebind does nothing beyond clearing the dirty flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class SellSurveyMultipleOptionsFragmentBindingImpl extends SellSurveyMultipleOptionsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map modal_toolbar to 1, save_button to 2, time_remaining to 3, state_layout to 4 and
     * recyclerview to 5; these slots must match the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.modal_toolbar, 1);
        sViewsWithIds.put(R.id.save_button, 2);
        sViewsWithIds.put(R.id.time_remaining, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    @NonNull
    private final com.callevik.legacy.components.ui.ModalLayout mboundView0;

    private long mDirtyFlags = -1L;
    public SellSurveyMultipleOptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SellSurveyMultipleOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.ModalToolbarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (com.callevik.shared.ui.StateLayout) bindings[4]
            , (com.callevik.organizer.sell.ui.OrderExpireTimerNotificationBar) bindings[3]
            );
        this.mboundView0 = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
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

    /**
     * No variables exist, so every id is reported as set and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
