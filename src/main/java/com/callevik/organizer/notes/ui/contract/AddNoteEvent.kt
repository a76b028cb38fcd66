package com.callevik.organizer.notes.ui.contract

import com.callevik.android.shared.presentation.Event

/**
 * Inputs the add-note screen sends in response to user actions.
 */
sealed class AddNoteEvent : Event {
    /**
     * Carries the text to save; nothing here checks it for blank or length.
     */
    data class SaveNote(val noteText: String) : AddNoteEvent()

    /** Retry requested by the user. */
    data object RetryClicked : AddNoteEvent()

    /** Back tapped from the Error state. */
    data object BackPressedFromError : AddNoteEvent()
}
