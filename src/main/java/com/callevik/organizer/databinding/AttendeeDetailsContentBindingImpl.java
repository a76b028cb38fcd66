/*
 * Finds the views of attendee_details_content, wires in three included sub-layouts, and turns the
 * two boolean switches into view visibility. Construction maps the inflated tree into a 27-slot
 * array using the include and id tables from the static block. It then hands the slots to the
 * parent constructor, registers the included bindings as contained, and calls invalidateAll to
 * force a first pass. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, updates only the
 * views whose bits are set, then brings the included bindings up to date. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the same three included bindings.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class AttendeeDetailsContentBindingImpl extends AttendeeDetailsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 27 slots that mapBindings fills, matching the count passed in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The view in slot 1 contains one include of notes_partial_list, and that include's
        // binding is stored in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"notes_partial_list"},
            new int[] {9},
            new int[] {R.layout.notes_partial_list});
        // Slot 6, which becomes answersSection, contains two includes of the same answer holder
        // layout, bound into slots 7 and 8.
        sIncludes.setIncludes(6, 
            new String[] {"attendee_details_answer_holder", "attendee_details_answer_holder"},
            new int[] {7, 8},
            new int[] {R.layout.attendee_details_answer_holder,
                R.layout.attendee_details_answer_holder});
        // Maps view ids to array slots so mapBindings can place views found by id; these take
        // slots 10 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.event_name, 12);
        sViewsWithIds.put(R.id.ticket_type, 13);
        sViewsWithIds.put(R.id.seat, 14);
        sViewsWithIds.put(R.id.order_number_section, 15);
        sViewsWithIds.put(R.id.order, 16);
        sViewsWithIds.put(R.id.sale, 17);
        sViewsWithIds.put(R.id.guest_number_section, 18);
        sViewsWithIds.put(R.id.guest_number, 19);
        sViewsWithIds.put(R.id.invited_by, 20);
        sViewsWithIds.put(R.id.date_section, 21);
        sViewsWithIds.put(R.id.order_date, 22);
        sViewsWithIds.put(R.id.payment, 23);
        sViewsWithIds.put(R.id.delivery_method, 24);
        sViewsWithIds.put(R.id.activity_log, 25);
        sViewsWithIds.put(R.id.secondary_code, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2 view. Its visibility is the inverse of the secondary section: GONE when
     * showSecondarySection is true, VISIBLE when false.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Shown and hidden together with answersSection and mboundView5 by showAnswerSection.
     */
    @NonNull
    private final com.callevik.legacy.components.ui.CustomTypeFaceTextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * First of the two answer holder bindings included under answersSection. Together with
     * mboundView61 it receives every invalidate, pending check, lifecycle owner and execute call.
     */
    @NonNull
    private final com.callevik.organizer.databinding.AttendeeDetailsAnswerHolderBinding mboundView6;
    @NonNull
    private final com.callevik.organizer.databinding.AttendeeDetailsAnswerHolderBinding mboundView61;

    public AttendeeDetailsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 27-element array by slot, placing each included
        // layout's binding at its include slot. The private constructor then casts each entry by
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AttendeeDetailsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the one handled by case 0 of onFieldChange.
        // Slots follow the parent's parameter order, so slot 0 becomes scrollView and slot 3
        // becomes secondarySection.
        super(bindingComponent, root, 1
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[24]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[11]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[12]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[20]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[10]
            , (com.callevik.organizer.databinding.NotesPartialListBinding) bindings[9]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[16]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[23]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[14]
            , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (com.callevik.legacy.components.ui.LabeledValue) bindings[13]
            );
        // Clears the tag that mapping used to locate this view, leaving the view's tag free.
        this.answersSection.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.callevik.organizer.databinding.AttendeeDetailsAnswerHolderBinding) bindings[7];
        // Marks the included binding as owned by this one, so a rebind it requests is passed up to
        // this binding.
        setContainedBinding(this.mboundView6);
        this.mboundView61 = (com.callevik.organizer.databinding.AttendeeDetailsAnswerHolderBinding) bindings[8];
        setContainedBinding(this.mboundView61);
        setContainedBinding(this.notes);
        this.scrollView.setTag(null);
        this.secondarySection.setTag(null);
        // Stores this binding on the root view so the bind lookup can find it again.
        setRootTag(root);
        // Must run after every field is assigned, because it calls into mboundView6, mboundView61
        // and notes. It replaces the all-ones initial flags with 0x8, which both masks in
        // executeBindings treat as "everything changed".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, rather than OR-ing it in, drops any narrower bits; 0x8 alone
                // already satisfies both masks 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        mboundView6.invalidateAll();
        mboundView61.invalidateAll();
        notes.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are read under this lock. The included bindings are
            // asked separately below.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (notes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 11 are the same ids the setters pass to notifyPropertyChanged. The cast to
        // boolean unboxes, so a null or non-Boolean value throws instead of returning false.
        if (12 == variableId) {
            setShowSecondarySection((boolean) variable);
        }
        else if (11 == variableId) {
            setShowAnswerSection((boolean) variable);
        }
        else {
            // Any other id returns false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the pass that sees bit 0x2 reads the
     * new value.
     */
    public void setShowSecondarySection(boolean ShowSecondarySection) {
        this.mShowSecondarySection = ShowSecondarySection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding straight away. The views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setShowAnswerSection(boolean ShowAnswerSection) {
        this.mShowAnswerSection = ShowAnswerSection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same owner as this one.
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        notes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the single slot reserved in the constructor, and it is treated as
            // the notes binding.
            case 0 :
                return onChangeNotes((com.callevik.organizer.databinding.NotesPartialListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotes(com.callevik.organizer.databinding.NotesPartialListBinding Notes, int fieldId) {
        // fieldId 0 is the data binding id meaning all properties. Only that id sets bit 0x1; any
        // other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showSecondarySection = mShowSecondarySection;
        boolean showAnswerSection = mShowAnswerSection;
        int showSecondarySectionViewVISIBLEViewGONE = 0;
        int showSecondarySectionViewVISIBLEViewGONEOptionalViewGONEViewVISIBLE = 0;
        int showAnswerSectionViewVISIBLEViewGONE = 0;

        // 0xa is 0x2 or 0x8, so this block runs when showSecondarySection changed or invalidateAll
        // ran. Example: after only setShowSecondarySection(true), flags are 0x2, so this block
        // yields VISIBLE and GONE while both 0xc blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // read showSecondarySection ? View.VISIBLE : View.GONE
            showSecondarySectionViewVISIBLEViewGONE = ((showSecondarySection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showSecondarySection ? View.GONE : View.VISIBLE
            showSecondarySectionViewVISIBLEViewGONEOptionalViewGONEViewVISIBLE = ((showSecondarySection) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is 0x4 or 0x8. Bit 0x1 from notes matches neither mask, so it changes no view here
        // and only leads to the included executes at the end.
        if ((dirtyFlags & 0xcL) != 0) {
            // read showAnswerSection ? View.VISIBLE : View.GONE
            showAnswerSectionViewVISIBLEViewGONE = ((showAnswerSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Three views share one visibility: with showAnswerSection false, answersSection,
        // mboundView4 and mboundView5 are all GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.answersSection.setVisibility(showAnswerSectionViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(showAnswerSectionViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(showAnswerSectionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // These two views swap: true shows secondarySection and hides mboundView2, and false
            // does the opposite.
            this.mboundView2.setVisibility(showSecondarySectionViewVISIBLEViewGONEOptionalViewGONEViewVISIBLE);
            this.secondarySection.setVisibility(showSecondarySectionViewVISIBLEViewGONE);
        }
        // Included bindings are brought up to date after this binding's own views, within the same
        // pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView61);
        executeBindingsOn(notes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notes
        flag 1 (0x2L): showSecondarySection
        flag 2 (0x4L): showAnswerSection
        flag 3 (0x8L): set by invalidateAll
    flag mapping end*/
}
