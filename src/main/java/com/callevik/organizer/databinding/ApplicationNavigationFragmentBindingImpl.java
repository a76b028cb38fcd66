/*
 * Implements the navigation binding for a layout that has no variables but contains two included
 * navigation_drawer_item layouts. The static tables tell mapBindings where the includes sit and
 * which slot each view with an id takes. The constructor passes those slots to the parent,
 * registers both includes as contained bindings, and invalidates everything. Each invalidation,
 * pending check, lifecycle-owner change and binding pass is forwarded to both includes, so they
 * refresh together with this binding. The includes are observed as local fields 0 and 1, and a
 * change reported by either one sets its own dirty bit.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class ApplicationNavigationFragmentBindingImpl extends ApplicationNavigationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 14 slots in all, matching the count given to mapBindings. Both includes
        // sit inside slot 1, the ConstraintLayout, and take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1
            , new String[] {"navigation_drawer_item", "navigation_drawer_item"}
            , new int[] {2, 3}
            , new int[] {com.callevik.organizer.R.layout.navigation_drawer_item,
                com.callevik.organizer.R.layout.navigation_drawer_item});
        // The views with ids fill slots 4 to 13. Slot 0 (the root ScrollView) and slot 1 (the
        // ConstraintLayout) have no entry here and are read from the array directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_placeholder, 4);
        sViewsWithIds.put(R.id.event_image, 5);
        sViewsWithIds.put(R.id.event_image_gradient, 6);
        sViewsWithIds.put(R.id.group_event_image, 7);
        sViewsWithIds.put(R.id.event_card_image_separator, 8);
        sViewsWithIds.put(R.id.event_date, 9);
        sViewsWithIds.put(R.id.event_name, 10);
        sViewsWithIds.put(R.id.item_separator, 11);
        sViewsWithIds.put(R.id.rv_navigation, 12);
        sViewsWithIds.put(R.id.txt_user_mail, 13);
    }
    /**
     * Bit 0x1 marks a change in the organizer-name include, 0x2 a change in the login/logout
     * include, and 0x4 a full invalidation. The -1 start counts as pending until the constructor
     * runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public ApplicationNavigationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ApplicationNavigationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two observed includes. Slot 3 becomes
        // viewLoginLogout and slot 2 becomes viewOrganizerName, matching the slot numbers listed
        // in sIncludes.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.callevik.organizer.databinding.NavigationDrawerItemBinding) bindings[3]
            , (com.callevik.organizer.databinding.NavigationDrawerItemBinding) bindings[2]
            );
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed through this binding.
        setContainedBinding(this.viewLoginLogout);
        setContainedBinding(this.viewOrganizerName);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with the full-invalidation bit 0x4. Both
                // includes are then invalidated as well, so their views are rebound in the same
                // pass.
                mDirtyFlags = 0x4L;
        }
        viewOrganizerName.invalidateAll();
        viewLoginLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (viewOrganizerName.hasPendingBindings()) {
            return true;
        }
        if (viewLoginLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes, so they share the lifecycle owner set on this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewOrganizerName.setLifecycleOwner(lifecycleOwner);
        viewLoginLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the organizer-name include and 1 is the login/logout include. Any other
        // id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewOrganizerName((com.callevik.organizer.databinding.NavigationDrawerItemBinding) object, fieldId);
            case 1 :
                return onChangeViewLoginLogout((com.callevik.organizer.databinding.NavigationDrawerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewOrganizerName(com.callevik.organizer.databinding.NavigationDrawerItemBinding ViewOrganizerName, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 to record that this include changed. Returning true lets
                        // the base class go on to request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewLoginLogout(com.callevik.organizer.databinding.NavigationDrawerItemBinding ViewLoginLogout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Sets bit 0x2 for the login/logout include, mirroring the organizer-name
                        // handler.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, and then both includes are executed on every pass,
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewOrganizerName);
        executeBindingsOn(viewLoginLogout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, since the layout declares no
        // variables.
        return true;
    }
}
