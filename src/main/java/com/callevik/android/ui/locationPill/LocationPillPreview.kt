/*
 * Shows the location pill and the search location pill side by side, each in a light and a dark
 * theme. PreviewLocationPills lays out two top-aligned columns, one per pill kind, and fills each
 * by calling a single-pill method twice. Each single-pill method wraps its pill in EBTheme with
 * the given nightMode flag and passes fixed sample text.
 */
package com.callevik.android.ui.locationPill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
internal class LocationPillPreview {

    @Composable
    fun PreviewLocationPills() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Left column holds the plain pill, stacked light above dark.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PreviewLocationPill(nightMode = false)
                PreviewLocationPill(nightMode = true)
            }
            // Right column mirrors the left for the search pill, so rows line up by theme.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PreviewSearchLocationPill(nightMode = false)
                PreviewSearchLocationPill(nightMode = true)
            }
        }
    }

    @Composable
    fun PreviewLocationPill(nightMode: Boolean) {
        EBTheme(nightMode) {
            // The empty lambda makes taps do nothing here.
            LocationPill(onClickListener = {}, locationText = "San Francisco")
        }
    }

    @Composable
    fun PreviewSearchLocationPill(nightMode: Boolean) {
        EBTheme(nightMode) {
            SearchLocationPill(locationText = "San Francisco", onClickListener = {})
        }
    }
}
