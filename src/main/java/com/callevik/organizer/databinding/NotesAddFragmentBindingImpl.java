/*
 * Keeps a note editor's text field and a remaining-characters counter in step with an observable
 * string, in both directions. A note set through setNote or setVariable is observed at local slot
 * 0, and each change to it sets dirty bit 0x1, while invalidateAll sets bit 0x2. Either bit leads
 * to executeBindings, which reads the string once, writes it to the edit text and writes 2000
 * minus its length to the counter. Text typed into the field comes back through the inverse
 * listener, which calls set on the same observable, and that starts the cycle again.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callevik.organizer.R;

public class NotesAddFragmentBindingImpl extends NotesAddFragmentBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root, edit text and
        // counter) are not listed here; they are found by the binding tags that the constructor
        // later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.modal_toolbar, 4);
        sViewsWithIds.put(R.id.save_menu, 5);
        sViewsWithIds.put(R.id.state_layout, 6);
    }
    // views
    @NonNull
    private final com.callevik.legacy.components.ui.ModalLayout modalLayout;
    @NonNull
    private final com.callevik.legacy.components.ui.CustomTypeFaceTextView characterCountView;
    // listeners
    @NonNull
    private androidx.databinding.InverseBindingListener noteEditTextInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs after executeBindings has registered this listener as the edit text's watcher. When
        // no note is set, the typed text is read but not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of note.get()
            //         is note.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEditText);
            // localize variables for thread safety
            // note != null
            boolean notenull = false;
            // note
            androidx.databinding.ObservableField<java.lang.String> note = null;

            note = mNote;
            // note != null
            notenull = (note) != (null);
            // note != null ? note.set(callbackArg_0) : null
            if (notenull) {
                // set notifies observers, so onChangeNote marks bit 0x1 and the next pass
                // recomputes the counter from the typed text.
                note.set(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public NotesAddFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, edit text and counter at 0 to 2, and the four ids above at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotesAddFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the one observed slot used by the note. The casts take views
        // by the slot numbers from sViewsWithIds, so the save menu button comes from slot 5.
        super(bindingComponent, root, 1
            , (com.callevik.legacy.components.ui.ModalToolbarView) bindings[4]
            , (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (com.callevik.shared.ui.StateLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.modalLayout = (com.callevik.legacy.components.ui.ModalLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views have been captured.
        this.modalLayout.setTag(null);
        this.characterCountView = (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2];
        this.characterCountView.setTag(null);
        this.noteEditText.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the text watcher is attached and the starting text and
        // counter are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests it inside mask 0x3, so a
                // full pass also refreshes both texts.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id leaves the state untouched and returns
        // false. The cast throws ClassCastException if the object is not an ObservableField.
        if (9 == variableId) {
            setNote((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable androidx.databinding.ObservableField<java.lang.String> Note) {
        // Moves the slot 0 observation to the new field, so later changes to a replaced note no
        // longer mark this binding dirty. A null note gives the edit text null text and a counter
        // of 2000.
        updateRegistration(0, Note);
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNote(androidx.databinding.ObservableField<java.lang.String> Note, int fieldId) {
        // ObservableField.set reports field id 0, meaning the whole value changed. Any other id is
        // ignored and returns false.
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
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // note
        androidx.databinding.ObservableField<java.lang.String> note = mNote;
        // note.get()
        java.lang.String noteGet = null;
        // note.get() == null ? 0 : note.get().length()
        int noteLength = 0;
        // 2000 - noteLength
        int android_string_notes_edit_text_character_limit_note_length = 0;
        // String.valueOf(2000 - noteLength)
        java.lang.String stringValueOfCharacterCountViewAndroidStringNotesEditTextCharacterLimitNoteLength = null;

        // Example: a note of "hello" has length 5, so the counter reads "1995". A null note or a
        // null value gives "2000". Nothing clamps the result, so 2010 characters shows "-10".
        if ((dirtyFlags & 0x3L) != 0) {
            if (note != null) {
                // note.get()
                noteGet = note.get();
            }
            if (noteGet != null) {
                noteLength = noteGet.length();
            }
            // characters left out of the 2000 allowed
            android_string_notes_edit_text_character_limit_note_length = (2000) - (noteLength);

            stringValueOfCharacterCountViewAndroidStringNotesEditTextCharacterLimitNoteLength = java.lang.String.valueOf(android_string_notes_edit_text_character_limit_note_length);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.characterCountView, stringValueOfCharacterCountViewAndroidStringNotesEditTextCharacterLimitNoteLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, noteGet);
        }
        // The watcher is attached only on a full pass (bit 0x2), not on every change to the note.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteEditTextInverseListener);
        }
    }
}
