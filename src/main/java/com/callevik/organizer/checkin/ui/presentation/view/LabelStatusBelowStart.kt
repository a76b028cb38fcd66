/*
 * Places an element directly under the status label, left edges aligned, as a ConstraintLayout
 * constraint block.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LabelStatusBelowStart(
    private val labelStatus: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // No margin is given, so the element sits flush against the label's bottom edge.
            top.linkTo(labelStatus.bottom)
            start.linkTo(labelStatus.start)
        }
    }
}
