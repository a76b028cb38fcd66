/*
 * Chooses a sizing modifier for content of a fixed aspect ratio, following the image-style
 * ContentScale modes. Fit and FillBounds map straight to stock modifiers. FillWidth, FillHeight
 * and Crop clip to the container's bounds and let the content overflow on one axis, so the aspect
 * ratio is kept while the overflow is cut off.
 */
package com.callevik.android.ui.video.utils

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.IntOffset

fun Modifier.resize(aspectRatio: Float, contentScale: ContentScale) = when (contentScale) {
    ContentScale.Fit -> {
        this.aspectRatio(aspectRatio)
    }

    ContentScale.FillBounds -> {
        this.fillMaxSize()
    }

    ContentScale.FillWidth -> {
        this.fixedWidth(aspectRatio)
    }

    ContentScale.FillHeight -> {
        this.fixedHeight(aspectRatio)
    }

    ContentScale.Crop -> {
        this.zoom(aspectRatio)
    }

    else -> {
        // Any other ContentScale, such as Inside or None, simply fills the container.
        this.fillMaxSize()
    }
}

/**
 * Width is pinned to the container, and height is unbounded so the ratio can make it taller than
 * the container; clipToBounds hides the overflow.
 */
private fun Modifier.fixedWidth(aspectRatio: Float): Modifier =
    this
        .clipToBounds()
        .fillMaxWidth()
        .wrapContentHeight(unbounded = true)
        .aspectRatio(aspectRatio)

private fun Modifier.fixedHeight(aspectRatio: Float): Modifier =
    this
        .clipToBounds()
        .fillMaxHeight()
        .wrapContentWidth(unbounded = true)
        .aspectRatio(aspectRatio)

private fun Modifier.zoom(aspectRatio: Float): Modifier =
    this
        .clipToBounds()
        .layout { measurable, constraints ->
            val containerWidth = constraints.maxWidth
            val containerHeight = constraints.maxHeight
            // Example: a 1000x500 container has a ratio of 2. With a content ratio of 16/9 (about
            // 1.78) the else branch runs, giving about 1000x562 placed at y = -31 so it overflows
            // equally top and bottom.
            if (aspectRatio > containerWidth.toFloat() / containerHeight) {
                // Content is wider than the container, so the width limit is dropped; height fills
                // and the surplus width is centred at a negative x.
                val placeable = measurable.measure(constraints.copy(maxWidth = Int.MAX_VALUE))
                layout(containerWidth, placeable.height) {
                    val x = Alignment.CenterHorizontally.align(
                        0,
                        containerWidth - placeable.width,
                        layoutDirection,
                    )
                    placeable.place(IntOffset(x, 0))
                }
            } else {
                // Height limit is dropped instead, so width fills and any extra height is centred
                // vertically.
                val placeable = measurable.measure(constraints.copy(maxHeight = Int.MAX_VALUE))
                layout(placeable.width, containerHeight) {
                    val y = Alignment.CenterVertically.align(0, containerHeight - placeable.height)
                    placeable.place(IntOffset(0, y))
                }
            }
        }
        .aspectRatio(aspectRatio)
