/*
 * Concrete binding for the tickets fragment layout; it also drives the binding of an included
 * upgrade-package layout. The constructor has mapBindings fill an eleven-slot array: slot 0 is the
 * root, slot 1 the container holding the include, slot 2 the included binding, and slots 3 to 10
 * the views listed in sViewsWithIds. The included binding is registered as the one tracked local
 * field, so a change it reports sets a dirty bit here. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are all forwarded to it.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class EventTicketsFragmentBindingImpl extends EventTicketsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven matches the slot count given to mapBindings. setIncludes(1, ...) says the
        // view in slot 1 contains an include of event_upgrade_package, whose binding goes in slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"event_upgrade_package"},
            new int[] {2},
            new int[] {R.layout.event_upgrade_package});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.capacity_group, 5);
        sViewsWithIds.put(R.id.ticket_class_handle, 6);
        sViewsWithIds.put(R.id.capacity_total, 7);
        sViewsWithIds.put(R.id.inner_state_layout, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.custom_fab_menu, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public EventTicketsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EventTicketsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for upgradePackage;
        // setContainedBinding below registers it in that slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[7]
            , (com.callevik.legacy.components.ui.CustomFabMenu) bindings[10]
            , (com.callevik.shared.ui.StateLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.callevik.shared.ui.StateLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.callevik.organizer.databinding.EventUpgradePackageBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.upgradePackage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind. Bit 0 belongs to the included binding, which is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        upgradePackage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (upgradePackage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        upgradePackage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpgradePackage((com.callevik.organizer.databinding.EventUpgradePackageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpgradePackage(com.callevik.organizer.databinding.EventUpgradePackageBinding UpgradePackage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 means the whole included binding changed. For example, if
                        // invalidateAll has set 0x2, a report here makes the flags 0x3 until
                        // executeBindings clears them.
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
        // Flags are cleared before the included binding runs its own pass. A change it reports
        // during that pass therefore sets a new bit instead of being wiped.
        executeBindingsOn(upgradePackage);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upgradePackage
        flag 1 (0x2L): null
    flag mapping end*/
}
