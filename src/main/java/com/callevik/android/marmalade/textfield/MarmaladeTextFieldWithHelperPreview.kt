/*
 * Previews the text field paired with a helper row, stacked in a spaced column. Each of the three
 * entries uses the same helper shape, a HelperState.Content.TextAndIcon with a message, a theme
 * colour, a warning icon and a description, each supplied as a lambda. Only the field state and
 * the enabled flag change between entries. The colour lambda reads MarmaladeTheme.semanticColors
 * and the icon lambda calls rememberVectorPainter, both of which need the surrounding composable
 * theme context.
 */
package com.callevik.android.marmalade.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter

import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.dimension.MarmaladeSpacing

@Composable
@ThemePreviews
private fun MarmaladeTextFieldWithHelperPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(MarmaladeSpacing.Medium)
    ) {
        // Idle case: a regular state with text and no label, left enabled by default.
        MarmaladeTextFieldWithHelper(
            state = TextFieldState.Regular(text = { "Input text" }),
            helperState = HelperState.Content.TextAndIcon(
                text = { "This an idle TextField" },
                color = { MarmaladeTheme.semanticColors.core.foreground.tertiary },
                icon = { rememberVectorPainter(Icons.Filled.Warning) },
                description = { "" }
            )
        )

        // Identical helper content to the idle case; only enabled = false changes.
        MarmaladeTextFieldWithHelper(
            state = TextFieldState.Regular(text = { "Input text" }),
            helperState = HelperState.Content.TextAndIcon(
                text = { "This a disabled TextField" },
                color = { MarmaladeTheme.semanticColors.core.foreground.tertiary },
                icon = { rememberVectorPainter(Icons.Filled.Warning) },
                description = { "" }
            ),
            enabled = false
        )

        // Here the error comes only from TextFieldState.Error. The helper keeps the same tertiary
        // colour and warning icon as the entries above.
        MarmaladeTextFieldWithHelper(
            state = TextFieldState.Error(label = { "Error" }, text = { "" }),
            helperState = HelperState.Content.TextAndIcon(
                text = { "This an errored TextField" },
                color = { MarmaladeTheme.semanticColors.core.foreground.tertiary },
                icon = { rememberVectorPainter(Icons.Filled.Warning) },
                description = { "" },
            )
        )
    }
}
