/*
 * Defines a ticket-like Compose Shape and a preview that draws it as a border. createOutline
 * converts the Dp radii to pixels with the supplied density. It then builds a rounded rectangle
 * covering the whole size and subtracts two circles centred on the left and right edges at the
 * same height. The outcome is a Generic outline, so it works anywhere a Shape is accepted.
 */
package com.callevik.android.ui.shapes

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.callevik.android.theme.EBTheme

internal val DEFAULT_CORNER_RADIUS = 8.dp
internal val DEFAULT_CUTOUT_RADIUS = 8.dp
private const val DEFAULT_CUTOUT_HEIGHT = 0.67f

/**
 * A ticket outline: a rounded rectangle with a half-circle cut out of each side edge, centred at
 * cutoutHeight of the height from the top (0.67 puts the tear line two thirds down).
 */
class TicketShape(
    private val cornerRadius: Dp = DEFAULT_CORNER_RADIUS,
    private val cutoutRadius: Dp = DEFAULT_CUTOUT_RADIUS,
    private val cutoutHeight: Float = DEFAULT_CUTOUT_HEIGHT,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val corner = with(density) { cornerRadius.toPx() }
        val cutout = with(density) { cutoutRadius.toPx() }
        // Worked example: the preview's 134 dp height at density 1 gives 134 × 0.67 ≈ 89.8 px, so
        // both notches centre there.
        val centerY = size.height * cutoutHeight
        val body = Path().apply {
            addRoundRect(RoundRect(Rect(0f, 0f, size.width, size.height), CornerRadius(corner)))
        }
        val cutouts = Path().apply {
            // Each circle is centred on an edge, so half of it lies outside the body and only the
            // inward half removes anything. With the default 8 dp radius, this leaves a notch 8 dp
            // deep and 16 dp tall.
            addOval(Rect(-cutout, centerY - cutout, cutout, centerY + cutout))
            addOval(Rect(size.width - cutout, centerY - cutout, size.width + cutout, centerY + cutout))
        }
        // Difference keeps only the parts of body not covered by cutouts. Generic is required
        // because the result is no longer a plain rounded rectangle.
        return Outline.Generic(Path().apply { op(body, cutouts, PathOperation.Difference) })
    }
}

@Composable
fun ShapePreview() {
    EBTheme(nightMode = isSystemInDarkTheme()) {
        Box(
            modifier = Modifier
                .padding(8.dp)
                .width(344.dp)
                .height(134.dp)
                .border(
                    width = 1.dp,
                    color = Color.Green,
                    shape = TicketShape()
                )
        )
    }
}
