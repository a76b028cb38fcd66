/*
 * PaddingValues wrapper that forwards each side to the wrapped instance and clamps the result to
 * zero or more, so negative padding is never reported to layout. Equality, hash and string form
 * all delegate to the wrapped object.
 */
package com.callevik.android.shared.ui.system

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Wraps padding values so that no side is ever negative.
internal class SafePaddingValues(
    private val values: PaddingValues,
) : PaddingValues {

    override fun calculateTopPadding(): Dp {
        // For example, a wrapped top of -8.dp is reported as 0.dp, while 12.dp passes through
        // unchanged.
        return values.calculateTopPadding().coerceAtLeast(0.dp)
    }

    override fun calculateBottomPadding(): Dp {
        return values.calculateBottomPadding().coerceAtLeast(0.dp)
    }

    override fun calculateLeftPadding(
        layoutDirection: LayoutDirection,
    ): Dp {
        // The direction is passed through, so the wrapped values decide which side is left before
        // clamping.
        return values.calculateLeftPadding(
            layoutDirection,
        ).coerceAtLeast(0.dp)
    }

    override fun calculateRightPadding(
        layoutDirection: LayoutDirection,
    ): Dp {
        return values.calculateRightPadding(
            layoutDirection,
        ).coerceAtLeast(0.dp)
    }

    override fun equals(
        other: Any?,
    ): Boolean {
        // Compares the wrapped values directly with other, so the result follows the wrapped
        // type's own equals.
        return values == other
    }

    override fun hashCode(): Int {
        return values.hashCode()
    }

    override fun toString(): String {
        return values.toString()
    }
}
