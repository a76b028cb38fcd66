/*
 * Places an element on the same row as the status label, starting 36 dp past the label's end edge.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LabelStatusTopStart(
    private val labelStatus: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // The top edges are aligned rather than the centers, so elements of different heights
            // line up along their tops.
            top.linkTo(labelStatus.top)
            start.linkTo(labelStatus.end, margin = 36.dp)

        }
    }
}
