/*
 * Pins an element to the parent's top-start corner; as a singleton object it holds no sibling
 * reference.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.constraintlayout.compose.ConstrainScope

internal object TimeBoundAttendeeDetailsTopStart : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }

}
