/*
 * Lazy effect factory that builds a date-change warning whose confirm and cancel callbacks go back
 * to the same view model with the same date and fromCalendar flag.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel

import com.callevik.organizer.session.domain.model.TimedEntrySessionDateInfo
import com.callevik.organizer.session.ui.contract.SessionSelectionEffect

internal class ShowDateChangeWarningEffect(
    val date: TimedEntrySessionDateInfo,
    val fromCalendar: Boolean,
    val viewModel: SessionSelectionViewModel
) : () -> SessionSelectionEffect {
    override fun invoke(): SessionSelectionEffect {
        return SessionSelectionEffect.ShowDateChangeWarning(
            date = date,
            fromCalendar = fromCalendar,
            onConfirm = OnDateChangeConfirmedAction(viewModel, date, fromCalendar),
            onCancel = OnChangeDateClickAction(fromCalendar, viewModel)
        )
    }
}
