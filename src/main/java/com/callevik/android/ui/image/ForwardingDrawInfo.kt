package com.callevik.android.ui.image

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

/**
 * A painter together with the alpha and color filter it is drawn with.
 */
data class ForwardingDrawInfo(val painter: Painter, val alpha: Float, val colorFilter: ColorFilter?)
