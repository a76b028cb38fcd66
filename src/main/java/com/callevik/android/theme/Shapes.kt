/*
 * Builds the rounded-corner shape set from the Radii sizes and adds role aliases for its small and
 * medium shapes.
 */
package com.callevik.android.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import com.callevik.android.theme.dimension.Radii

val Shapes = Shapes(
    small = RoundedCornerShape(Radii.small),
    medium = RoundedCornerShape(Radii.medium),
    large = RoundedCornerShape(Radii.large)
)

val Shapes.textPlaceholderShape get() = this.small
val Shapes.moreLikeThisImageShape get() = this.medium
