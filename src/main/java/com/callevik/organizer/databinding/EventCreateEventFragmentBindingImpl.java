/*
 * Concrete binding for event_create_event_fragment. It maps each view id to a slot, collects the
 * views from an inflated tree in one pass with mapBindings, and hands them to the abstract parent
 * in the parent's parameter order. No variable or expression is bound, so mDirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it. Every access to the flag holds the instance lock, so reads
 * and writes from different threads see one value.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class EventCreateEventFragmentBindingImpl extends EventCreateEventFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null here.
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns, and slot 0 holds the
        // root, so ids start at 1. For example R.id.fab maps to 32, so bindings[32] becomes the
        // fab field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.step1, 1);
        sViewsWithIds.put(R.id.event_name, 2);
        sViewsWithIds.put(R.id.event_name_count, 3);
        sViewsWithIds.put(R.id.step2, 4);
        sViewsWithIds.put(R.id.event_description, 5);
        sViewsWithIds.put(R.id.event_description_count, 6);
        sViewsWithIds.put(R.id.step3, 7);
        sViewsWithIds.put(R.id.event_start_date, 8);
        sViewsWithIds.put(R.id.start_date_day, 9);
        sViewsWithIds.put(R.id.start_date_month, 10);
        sViewsWithIds.put(R.id.start_date_year, 11);
        sViewsWithIds.put(R.id.event_start_time, 12);
        sViewsWithIds.put(R.id.start_date_time, 13);
        sViewsWithIds.put(R.id.start_date_ampm, 14);
        sViewsWithIds.put(R.id.event_end_date, 15);
        sViewsWithIds.put(R.id.end_date_day, 16);
        sViewsWithIds.put(R.id.end_date_month, 17);
        sViewsWithIds.put(R.id.end_date_year, 18);
        sViewsWithIds.put(R.id.event_end_time, 19);
        sViewsWithIds.put(R.id.end_date_time, 20);
        sViewsWithIds.put(R.id.end_date_ampm, 21);
        sViewsWithIds.put(R.id.step4, 22);
        sViewsWithIds.put(R.id.location_search_title, 23);
        sViewsWithIds.put(R.id.location_type_selector, 24);
        sViewsWithIds.put(R.id.venue_icon, 25);
        sViewsWithIds.put(R.id.location_type_text, 26);
        sViewsWithIds.put(R.id.venue_search, 27);
        sViewsWithIds.put(R.id.location_search_edittext, 28);
        sViewsWithIds.put(R.id.location_search_cpb, 29);
        sViewsWithIds.put(R.id.location_state_layout, 30);
        sViewsWithIds.put(R.id.recycler_view, 31);
        sViewsWithIds.put(R.id.fab, 32);
        sViewsWithIds.put(R.id.arc_progress_bar, 33);
        sViewsWithIds.put(R.id.overlay, 34);
    }

    public EventCreateEventFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the root plus the 34 ids above. A new view id needs a slot inside
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private EventCreateEventFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange. Arguments
        // follow the parent's parameter order, so the slots appear out of sequence (33 comes
        // first, for arcProgressBar). Each cast must match the view's real type or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.callevik.legacy.components.ui.ArcProgressBar) bindings[33]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[21]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[16]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[17]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[20]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[18]
            , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[5]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[2]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (com.callevik.legacy.components.ui.LoadingView) bindings[29]
            , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[28]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[23]
            , (com.callevik.shared.ui.StateLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[26]
            , (android.view.View) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[14]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[9]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[10]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[13]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[11]
            , (com.callevik.shared.ui.StateLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            );
        // state is the root StateLayout; its tag is cleared here, and setRootTag then ties the
        // root view to this binding.
        this.state.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules a first rebind.
        invalidateAll();
    }
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings already reports true before
     * invalidateAll runs; only 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 1L;
        }
        // requestRebind has the base class schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever leads to a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, so the views keep whatever the layout
            // gave them.
            mDirtyFlags = 0;
        }
    }
    }
