/*
 * Pins a composable to the parent's top-start corner; it captures nothing, so one instance suits
 * any layout.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.constraintlayout.compose.ConstrainScope

@Suppress("NoLambdaCapture")
internal class CardReaderSettingHeaderItemTopStartLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
