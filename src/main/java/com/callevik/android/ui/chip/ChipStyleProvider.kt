/*
 * Supplies six chip styles to Compose previews, so a preview taking a ChipStyle parameter renders
 * once per style.
 */
package com.callevik.android.ui.chip

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ChipStyleProvider : PreviewParameterProvider<ChipStyle> {

    override val values: Sequence<ChipStyle> = sequenceOf(
        PrimaryChipStyle,
        SecondaryChipStyle,
        TertiaryChipStyle,
        BorderedChipStyle,
        SelectedChipStyle,
        SelectedBorderedChipStyle,
    )
}
