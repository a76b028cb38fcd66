package com.callevik.android.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.callevik.android.marmalade.MarmaladeTheme

/**
 * Marks the element as loading: it is clipped to [shape] and filled with the core foreground colour,
 * which pulses between faint and full while the content is not there yet.
 */
fun Modifier.loading(shape: Shape = RectangleShape): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "loading")
    val alpha by transition.animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800), RepeatMode.Reverse),
        label = "loadingAlpha",
    )
    clip(shape).background(MarmaladeTheme.semanticColors.core.foreground.base.copy(alpha = alpha))
}

/**
 * Shimmers the element while [status] is LOADING: the [loading] pulse is drawn in place of the
 * content, so stand-in text or images only size the placeholder and are never shown. CONTENT leaves
 * the modifier as it is.
 */
fun Modifier.applyLoadingShimmer(status: PlaceholderStatus): Modifier =
    when (status) {
        PlaceholderStatus.LOADING -> loading().drawWithContent { }
        PlaceholderStatus.CONTENT -> this
    }

/**
 * Shimmers the element while [item] is the loading stand-in of its model (a [Placeholder]), and
 * leaves it as it is for real content.
 */
fun Modifier.applyLoadingShimmer(item: Any?): Modifier =
    applyLoadingShimmer(if (item is Placeholder) PlaceholderStatus.LOADING else PlaceholderStatus.CONTENT)
