/*
 * Stacks an element under the window label and stretches it across the label's start-to-end span.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LabelWindowFillBelow(
    private val labelWindow: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // Without fillToConstraints, the two horizontal links would center a wrap-content
            // element between the label's edges instead of matching its width.
            width = Dimension.fillToConstraints
            top.linkTo(labelWindow.bottom)
            start.linkTo(labelWindow.start)
            end.linkTo(labelWindow.end)
        }
    }
}
