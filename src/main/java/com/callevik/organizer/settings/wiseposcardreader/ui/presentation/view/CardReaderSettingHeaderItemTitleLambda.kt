/*
 * Places a composable directly under the title reference, lined up with the title's start edge;
 * title is the only reference it captures.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("NoLambdaCapture")
internal class CardReaderSettingHeaderItemTitleLambda(
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(title.bottom)
            start.linkTo(title.start)
        }
    }
}
