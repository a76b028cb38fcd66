/*
 * Draws a settings category header as small, bold, brand-coloured text at the start of the row and
 * centred vertically. The one-argument overload makes the header fill the available width. It then
 * forwards to the modifier-taking version, so callers that need another layout pass their own
 * modifier.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.primaryBrand
import com.callevik.android.theme.typography.EBBodySmallBoldText

@Composable
fun Category(
    modifier: Modifier = Modifier,
    category: PreferenceState.Category
) {
    // The modifier parameter is applied to this Box, so the fillMaxWidth passed by the
    // overload below takes effect on layout.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // Only the category's preference title is read here, so its other fields never reach the
        // screen.
        EBBodySmallBoldText(
            text = category.preference.title,
            color = EBTheme.colors.primaryBrand
        )
    }
}

@Composable
fun Category(category: PreferenceState.Category) {
    Category(Modifier.fillMaxWidth(), category)
}
