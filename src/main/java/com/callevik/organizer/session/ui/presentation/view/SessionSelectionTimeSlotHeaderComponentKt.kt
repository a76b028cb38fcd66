/*
 * Draws an expandable section header: a full-width row with a heading from a string resource at
 * the start and an arrow icon at the end. Tapping anywhere in the row calls onClick. The component
 * keeps no state, so the caller owns the expanded flag, passes it in as isVisible and is expected
 * to flip it in onClick.
 */
package com.callevik.organizer.session.ui.presentation.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.secondaryBrandAndInverse
import com.callevik.android.theme.color.ui900AndWhite
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.ui.clickable
import com.callevik.organizer.R

/**
 * Expandable time slot section header component
 */
@Composable
internal fun SessionSelectionTimeSlotHeaderComponent(
    @StringRes heading: Int,
    isVisible: Boolean,
    onClick: () -> Unit = {}
) {
    // clickable comes before padding in the modifier chain, so the padded area also responds to
    // taps. The top padding uses a larger spacing value than the other three sides.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                start = Spacing.intermediate,
                top = Spacing.normalLarge,
                end = Spacing.intermediate,
                bottom = Spacing.intermediate
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The heading is a resource id and is resolved to text at composition time with a theme
        // colour.
        EBBodyLargeText(
            text = stringResource(id = heading),
            color = EBTheme.colors.ui900AndWhite
        )
        // The left-pointing arrow is rotated clockwise by 90 degrees so it points up while
        // isVisible is true, and by 270 degrees so it points down while isVisible is false.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = stringResource(id = R.string.collection_summary_collapse),
            modifier = Modifier
                .rotate(
                    degrees = if (isVisible) 90f else 270f
                ),
            tint = EBTheme.colors.secondaryBrandAndInverse
        )
    }
}
