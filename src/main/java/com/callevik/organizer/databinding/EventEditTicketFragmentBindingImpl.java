/*
 * Binds the ticket editing screen's layout by finding each view that has an id, plus one nested
 * sale-dates layout, and handing them to the superclass as fields. The static tables tell
 * mapBindings which slot of a 32-entry array each view fills, and the private constructor casts
 * those slots into the superclass constructor. Rebinding runs on mDirtyFlags: invalidateAll and
 * onChangeDates set bits under the lock on this, and executeBindings clears them and forwards the
 * work to the nested dates binding. No values are written into the views here.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventEditTicketFragmentBindingImpl extends EventEditTicketFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count, with the root at 0 and the last id at 31, and it must match
        // the count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The view in slot 1 holds an include of the sale-dates layout, and that include's binding
        // is stored in slot 2, which later becomes the dates field.
        sIncludes.setIncludes(1, 
            new String[] {"event_edit_ticket_fragment_sale_dates"},
            new int[] {2},
            new int[] {com.callevik.organizer.R.layout.event_edit_ticket_fragment_sale_dates});
        // Maps each view id to its slot; for example R.id.toolbar maps to 3, so bindings[3] is
        // cast to the Toolbar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callevik.organizer.R.id.toolbar, 3);
        sViewsWithIds.put(com.callevik.organizer.R.id.state_layout, 4);
        sViewsWithIds.put(com.callevik.organizer.R.id.scrollview, 5);
        sViewsWithIds.put(com.callevik.organizer.R.id.name, 6);
        sViewsWithIds.put(com.callevik.organizer.R.id.description, 7);
        sViewsWithIds.put(com.callevik.organizer.R.id.hide_description, 8);
        sViewsWithIds.put(com.callevik.organizer.R.id.quantity, 9);
        sViewsWithIds.put(com.callevik.organizer.R.id.include_price, 10);
        sViewsWithIds.put(com.callevik.organizer.R.id.price, 11);
        sViewsWithIds.put(com.callevik.organizer.R.id.event_edit_ticket_fees, 12);
        sViewsWithIds.put(com.callevik.organizer.R.id.breakdown, 13);
        sViewsWithIds.put(com.callevik.organizer.R.id.paid_ticket_spacer, 14);
        sViewsWithIds.put(com.callevik.organizer.R.id.show_more, 15);
        sViewsWithIds.put(com.callevik.organizer.R.id.show_more_content, 16);
        sViewsWithIds.put(com.callevik.organizer.R.id.visibility, 17);
        sViewsWithIds.put(com.callevik.organizer.R.id.visibility_wrapper, 18);
        sViewsWithIds.put(com.callevik.organizer.R.id.visibility_before, 19);
        sViewsWithIds.put(com.callevik.organizer.R.id.visibility_before_date, 20);
        sViewsWithIds.put(com.callevik.organizer.R.id.visibility_before_time, 21);
        sViewsWithIds.put(com.callevik.organizer.R.id.visibility_after, 22);
        sViewsWithIds.put(com.callevik.organizer.R.id.visibility_after_date, 23);
        sViewsWithIds.put(com.callevik.organizer.R.id.visibility_after_time, 24);
        sViewsWithIds.put(com.callevik.organizer.R.id.sales_channel, 25);
        sViewsWithIds.put(com.callevik.organizer.R.id.min_max_title, 26);
        sViewsWithIds.put(com.callevik.organizer.R.id.min_max_wrapper, 27);
        sViewsWithIds.put(com.callevik.organizer.R.id.min, 28);
        sViewsWithIds.put(com.callevik.organizer.R.id.max, 29);
        sViewsWithIds.put(com.callevik.organizer.R.id.delivery_methods, 30);
        sViewsWithIds.put(com.callevik.organizer.R.id.recyclerview, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 view, the one that contains the included sale-dates layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public EventEditTicketFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled 32-entry array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private EventEditTicketFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the dates binding, which
        // onFieldChange knows as local field 0. Arguments follow the superclass parameter order,
        // not slot order, so slot 13 (breakdown) comes first and slot 2 (the included binding)
        // second.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.callevik.organizer.databinding.EventEditTicketFragmentSaleDatesBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[7]
            , (com.callevik.legacy.components.ui.LabeledSpinner) bindings[12]
            , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[29]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[6]
            , (androidx.legacy.widget.Space) bindings[14]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[11]
            , (com.callevik.legacy.components.ui.LabeledEditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.callevik.legacy.components.ui.LabeledSpinner) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceCheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.callevik.shared.ui.StateLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.callevik.legacy.components.ui.LabeledSpinner) bindings[17]
            , (android.widget.CheckBox) bindings[22]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[23]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[24]
            , (android.widget.CheckBox) bindings[19]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[20]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Registers the included binding as a child of this one, so its rebind requests are tied
        // to this binding.
        setContainedBinding(this.dates);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The LinearLayouts in slots 0 and 1 carry binding tags, which are cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks the whole layout dirty; the assignment replaces the initial
                // all-ones value rather than ORing, and the nested binding is invalidated on its
                // own on the next line.
                mDirtyFlags = 0x2L;
        }
        dates.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it.
        if (dates.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // executeBindings reads no variable, so any id and value are accepted without being
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner.
        dates.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dates binding; any other id falls through to false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDates((com.callevik.organizer.databinding.EventEditTicketFragmentSaleDatesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDates(com.callevik.organizer.databinding.EventEditTicketFragmentSaleDatesBinding Dates, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed; it sets bit 0 (0x1) and returns true so a
            // rebind is scheduled, while other field ids return false.
            case 0 : {
                synchronized(this) {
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
            // Flags are cleared before the nested binding runs, so a change that arrives meanwhile
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the pending work of the nested sale-dates binding, which is the only binding work
        // this layout does.
        executeBindingsOn(dates);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dates
        flag 1 (0x2L): null
    flag mapping end*/
}
