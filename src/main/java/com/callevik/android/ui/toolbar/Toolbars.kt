/*
 * Draws a top app bar as a column painted with the theme's toolbar background: a spacer as tall as
 * the status bar inset, a small fixed gap, then one row. The row holds the caller's navigation
 * slot, a one-line centered title filling the leftover width, and the caller's action slot, with
 * normal-width gaps between them.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.backgroundWhiteAlpha
import com.callevik.android.theme.color.toolbarBackground
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText

@Composable
fun EBOrganizerTopAppBar(
    title: String,
    navigationIcon: @Composable RowScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    Column(
        modifier = Modifier.background(EBTheme.colors.toolbarBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reserves space for the status bar so the toolbar is drawn below it
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.small)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.normal,
                    vertical = Spacing.intermediate
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Both slots are RowScope extensions, so invoking them with this row's scope lets
            // callers apply row modifiers such as align or weight.
            navigationIcon.invoke(this)
            Spacer(modifier = Modifier.width(Spacing.normal))
            // Weight 1f gives the title only the width left after both slots and gaps are
            // measured, so a long title ends in an ellipsis rather than pushing the actions off
            // screen; centering applies within that leftover width, not the full bar.
            EBBodyLargeText(
                text = title,
                modifier = Modifier.weight(1f),
                color = EBTheme.colors.backgroundWhiteAlpha,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(Spacing.normal))
            // With the default empty actions lambda, the trailing gap still takes its width but
            // nothing follows it.
            actions.invoke(this)
        }
    }
}
