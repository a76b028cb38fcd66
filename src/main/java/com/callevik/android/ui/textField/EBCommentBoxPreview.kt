/*
 * Renders EBCommentBox for design-time previews in light and dark themes: two annotated entry
 * points pass a fixed night-mode flag to one shared composable, which wraps the box in EBTheme.
 */
package com.callevik.android.ui.textField

import androidx.compose.runtime.Composable
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class EBCommentBoxPreview {

    @PreviewDefault
    @Composable
    fun PreviewEBCommentBoxLight() = PreviewEBCommentBox(false)

    @PreviewNightMode
    @Composable
    fun PreviewEBCommentBoxDark() = PreviewEBCommentBox(true)

    @Composable
    fun PreviewEBCommentBox(nightMode: Boolean) = EBTheme(
        nightMode = nightMode
    ) {
        // The empty onValueChange drops edits, so the box always shows the same fixed text.
        EBCommentBox(
            value = "Comment text",
            onValueChange = {},
            footerText = "footer text",
            commentBoxHeight = null,
            isRTL = { true }
        )
    }
}
