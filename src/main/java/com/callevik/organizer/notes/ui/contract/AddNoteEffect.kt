package com.callevik.organizer.notes.ui.contract

import com.callevik.android.shared.presentation.Effect

/**
 * Effects are one-shot outputs for the add-note screen, kept apart from state so they are not
 * replayed when state is re-read.
 */
sealed class AddNoteEffect : Effect {
    /** One-shot signal emitted after a successful save. */
    data object SaveSuccess : AddNoteEffect()

    /** One-shot signal emitted when no more notes can be added. */
    data object MaxNotesReached : AddNoteEffect()
}
