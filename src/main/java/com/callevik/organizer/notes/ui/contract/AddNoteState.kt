/*
 * Closed set of three stateless screen states, each a singleton implementing the shared State
 * type.
 */
package com.callevik.organizer.notes.ui.contract

import com.callevik.android.shared.presentation.State

sealed class AddNoteState : State {
    data object Loading : AddNoteState()
    data object Content : AddNoteState()
    data object Error : AddNoteState()
}
