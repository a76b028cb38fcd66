/*
 * Bundles the colors, icon drawable id and label text each pill variant hands to
 * LocationPillRender.
 */
package com.callevik.android.ui.locationPill

import androidx.compose.ui.graphics.Color

data class LocationPillModel(
    val backgroundColor: Color,
    val icon: Int,
    val iconColor: Color,
    val locationText: String,
    val locationTextColor: Color,
    val chevronIconColor: Color
)
