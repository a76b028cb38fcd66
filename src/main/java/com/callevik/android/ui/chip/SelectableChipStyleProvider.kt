/*
 * Feeds the three selectable chip style pairs to Compose previews, so each preview renders once
 * per pair.
 */
package com.callevik.android.ui.chip

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class SelectableChipStyleProvider : PreviewParameterProvider<SelectableChipStyle> {
    override val values: Sequence<SelectableChipStyle> = sequenceOf(
        SelectablePrimaryChipStyle,
        SelectableSecondaryChipStyle,
        SelectableTertiaryChipStyle,
    )
}
