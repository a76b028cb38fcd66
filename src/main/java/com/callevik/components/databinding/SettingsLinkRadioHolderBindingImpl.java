/*
 * Binds the link radio row's title, subtitle, call-to-action text and RadioButton, plus its root
 * LinearLayout, into the fields of SettingsLinkRadioHolderBinding. A static id table sends each
 * child to a slot of a five-slot array. The private constructor casts those slots in the parent's
 * parameter order. A dirty-flag long is guarded by the instance lock: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.callevik.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.components.R;

public class SettingsLinkRadioHolderBindingImpl extends SettingsLinkRadioHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the children and slot 0 holds the root; for example, radio maps to
        // slot 4, which the constructor casts to RadioButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.call_to_action, 3);
        sViewsWithIds.put(R.id.radio, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsLinkRadioHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 must cover the highest slot used, 4, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsLinkRadioHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the cast order is callToAction from slot 3, radio from 4, subtitle
        // from 2 and title from 1, so any change to the id table must keep these indices in step.
        super(bindingComponent, root, 0
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[2]
            , (com.callevik.components.ui.CustomTypeFaceTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's view tag before the binding tags the root through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
            // Nothing is bound from expressions here, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
