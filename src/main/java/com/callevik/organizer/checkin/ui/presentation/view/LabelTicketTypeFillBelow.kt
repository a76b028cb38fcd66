/*
 * Places an element directly beneath the ticket type label and sizes it to exactly the label's
 * horizontal span.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LabelTicketTypeFillBelow(
    private val labelTicketType: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // fillToConstraints takes the width from the start and end links below, so the element
            // is exactly as wide as the label's start-to-end span.
            width = Dimension.fillToConstraints
            top.linkTo(labelTicketType.bottom)
            start.linkTo(labelTicketType.start)
            end.linkTo(labelTicketType.end)
        }
    }
}
