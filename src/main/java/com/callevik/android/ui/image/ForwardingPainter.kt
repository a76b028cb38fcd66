package com.callevik.android.ui.image

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * By default, the wrapped painter is drawn over the whole destination size, using the forwarded
 * alpha and color filter.
 */
private val DefaultOnDraw: DrawScope.(ForwardingDrawInfo) -> Unit = { info ->
  with(info.painter) {
    draw(size, info.alpha, info.colorFilter)
  }
}

/**
 * A painter which forwards all calls to Painter.draw to the specified [onDraw] lambda.
 * Modifying the drawn Painter is a common use-case for this.
 */
fun forwardingPainter(
  painter: Painter,
  alpha: Float = DrawScope.DefaultAlpha,
  colorFilter: ColorFilter? = null,
  onDraw: DrawScope.(ForwardingDrawInfo) -> Unit = DefaultOnDraw,
): Painter = ForwardingPainter(painter, alpha, colorFilter, onDraw)
