/*
 * Positions an element on the window label's row, top-aligned with it and beginning 20 dp after
 * its end.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LabelWindowTopEnd(
    private val labelWindow: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(labelWindow.top)
            // Bias 0 pins the element to the start of the gap between the label and the parent's
            // end instead of centering it there.
            linkTo(
                start = labelWindow.end,
                end = parent.end, startMargin = 20.dp, bias = 0f
            )
        }
    }
}
