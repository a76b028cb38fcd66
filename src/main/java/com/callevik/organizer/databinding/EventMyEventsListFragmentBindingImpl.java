/*
 * Builds the list-fragment binding around an included banner binding and keeps the two in step.
 * The constructor maps six slots, one of them the banner's own binding, registers the banner as a
 * contained binding and marks everything dirty. Invalidation, pending checks and the lifecycle
 * owner are passed on to the banner. A change reported by the banner sets bit 0x1, so the next
 * executeBindings clears all flags and runs the banner's bindings as well.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventMyEventsListFragmentBindingImpl extends EventMyEventsListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the array size below. setIncludes says the view in slot 1 (linearLayout)
        // includes tap_to_pay_banner, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"tap_to_pay_banner"},
            new int[] {2},
            new int[] {com.callevik.organizer.R.layout.tap_to_pay_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain ids take the remaining slots 3 to 5; slot 0 is the swipe-refresh root.
        sViewsWithIds.put(com.callevik.organizer.R.id.state_layout, 3);
        sViewsWithIds.put(com.callevik.organizer.R.id.recyclerview, 4);
        sViewsWithIds.put(com.callevik.organizer.R.id.button_continue, 5);
    }

    public EventMyEventsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventMyEventsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count so that the base can observe one field: the banner
        // binding, at local id 0.
        super(bindingComponent, root, 1
            , (com.callevik.legacy.components.ui.CustomTypeFaceButton) bindings[5]
            , (com.callevik.organizer.databinding.TapToPayBannerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.callevik.shared.ui.StateLayout) bindings[3]
            , (com.callevik.legacy.components.ui.CustomSwipeRefreshLayout) bindings[0]
            );
        this.linearLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Registers the banner under local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.idTapToPayBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, while bit 0x1 is reserved for banner changes. A
                // full invalidation therefore sets only 0x2 and invalidates the banner separately.
                mDirtyFlags = 0x2L;
        }
        idTapToPayBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here, so a caller that checks only this
        // binding still sees it.
        if (idTapToPayBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the banner observes with the same lifecycle as this
        // binding.
        idTapToPayBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdTapToPayBanner((com.callevik.organizer.databinding.TapToPayBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdTapToPayBanner(com.callevik.organizer.databinding.TapToPayBannerBinding IdTapToPayBanner, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // For example, with flags at 0 after a rebind, a banner change makes them
                        // 0x1, and returning true asks the base to schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first and the banner's pending bindings are run after. This keeps the
        // banner current even though no view here reads a value.
        executeBindingsOn(idTapToPayBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idTapToPayBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
