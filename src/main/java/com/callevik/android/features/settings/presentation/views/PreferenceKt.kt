/*
 * Renders a settings preference as a full-width column that shows its title and, when present, its
 * description. There are four Preference overloads, and all of them delegate to the first one,
 * which does the layout. The PreferenceState.Actionable overloads unwrap it into its preference
 * and onClick. The two single-argument overloads add Spacing.normal horizontal and Spacing.xSmall
 * vertical padding.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.ui600AndWhite
import com.callevik.android.theme.color.ui900AndWhite
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.ui.applyLoadingShimmer

/**
 * The row is at least 48dp tall. It is clickable only when onClick is non-null, so a null callback
 * disables clicks instead of giving a clickable row that does nothing.
 */
@Composable
fun Preference(modifier: Modifier = Modifier, preference: Preference, onClick: (() -> Unit)? = null) {
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .fillMaxWidth()
            .clickable(enabled = onClick != null) { onClick?.invoke() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title and the description both pass the same preference to applyLoadingShimmer.
        EBBodyMediumText(
            modifier = Modifier.applyLoadingShimmer(preference),
            text = preference.title,
            color = EBTheme.colors.ui900AndWhite,
        )
        // With an empty description, both the spacer and the small text are skipped, so a
        // title-only row has no extra xSmall gap below the title.
        if (preference.description.isNotEmpty()) {
            Spacer(Modifier.height(Spacing.xSmall))
            EBBodySmallText(
                modifier = Modifier.applyLoadingShimmer(preference),
                text = preference.description,
                color = EBTheme.colors.ui600AndWhite,
            )
        }
    }
}

/**
 * This overload adds no padding, so only the caller's modifier sets the spacing.
 */
@Composable
fun Preference(modifier: Modifier = Modifier, preference: PreferenceState.Actionable) {
    Preference(modifier, preference.preference, preference.onClick)
}

/**
 * onClick keeps its null default here, so this overload always gives a non-clickable row.
 */
@Composable
fun Preference(preference: Preference) {
    Preference(
        modifier = Modifier.padding(horizontal = Spacing.normal, vertical = Spacing.xSmall),
        preference = preference,
    )
}

/**
 * Uses the same padding as the overload above, but forwards the actionable's onClick.
 */
@Composable
fun Preference(preference: PreferenceState.Actionable) {
    Preference(
        modifier = Modifier.padding(horizontal = Spacing.normal, vertical = Spacing.xSmall),
        preference = preference.preference,
        onClick = preference.onClick,
    )
}
