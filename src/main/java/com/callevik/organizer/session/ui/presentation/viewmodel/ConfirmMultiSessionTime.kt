/*
 * Reads the displayed time text from a session time model, as a function object.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.ui.contract.SessionTimeUiModel

private object ConfirmMultiSessionTime : (SessionTimeUiModel) -> CharSequence {
    override fun invoke(it: SessionTimeUiModel) = it.time
}
