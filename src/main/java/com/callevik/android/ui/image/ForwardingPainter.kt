package com.callevik.android.ui.image

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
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
  alpha: Float = DefaultAlpha,
  colorFilter: ColorFilter? = null,
  onDraw: DrawScope.(ForwardingDrawInfo) -> Unit = DefaultOnDraw,
): Painter = ForwardingPainter(painter, alpha, colorFilter, onDraw)

/**
 * Draws through [onDraw] with the alpha and color filter last applied to it, so a caller's alpha
 * or tint reaches the wrapped painter.
 */
private class ForwardingPainter(
  private val painter: Painter,
  private var alpha: Float,
  private var colorFilter: ColorFilter?,
  private val onDraw: DrawScope.(ForwardingDrawInfo) -> Unit,
) : Painter() {

  private var info = newInfo()

  override val intrinsicSize get() = painter.intrinsicSize

  override fun applyAlpha(alpha: Float): Boolean {
    this.alpha = alpha
    this.info = newInfo()
    return true
  }

  override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
    this.colorFilter = colorFilter
    this.info = newInfo()
    return true
  }

  override fun DrawScope.onDraw() = onDraw(info)

  private fun newInfo() = ForwardingDrawInfo(painter, alpha, colorFilter)
}
