/*
 * Constrains a composable to the parent's end edge and stretches its vertical anchors from the
 * title's top to the subtitle's bottom, so it sits beside both text rows.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("NoLambdaCapture")
internal class CardReaderSettingHeaderItemSubtitleLambda(
    private val title: ConstrainedLayoutReference,
    private val subtitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(title.top)
            end.linkTo(parent.end)
            bottom.linkTo(subtitle.bottom)
        }
    }
}
