/*
 * Builds a drag shadow that shows a drawable on a solid background color, with equal padding on
 * every side. The constructor resolves the drawable, padding and color from resources. Shadow
 * size, touch point and drawing all come from the drawable's intrinsic size plus twice the
 * padding.
 */
package com.callevik.organizer.event.utilities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class ImageDragShadowBuilder(
    context: Context,
    @DrawableRes drawableId: Int,
    @DimenRes paddingRes: Int,
    @ColorRes backgroundColor: Int
) : View.DragShadowBuilder() {
    private val drawable = ContextCompat.getDrawable(context, drawableId)
    private val padding: Int
    @ColorInt
    private val backgroundColor: Int

    init {
        padding = context.resources.getDimensionPixelSize(paddingRes)
        this.backgroundColor = ContextCompat.getColor(context, backgroundColor)
        // These bounds are replaced in onDrawShadow before anything is drawn. A missing drawable
        // fails here with a null-pointer exception.
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth + padding * 2, drawable.intrinsicHeight + padding * 2)
    }

    /**
     * A 48px icon with 8px padding fills a 64px background and is drawn at 8 to 56 on each axis.
     */
    override fun onDrawShadow(canvas: Canvas) {
        // draws the background color
        canvas.drawColor(backgroundColor)

        // draws the drawable on top of its background
        drawable!!.setBounds(padding, padding, drawable.intrinsicWidth + padding, drawable.intrinsicHeight + padding)
        drawable.draw(canvas)
    }

    override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
        shadowSize.x = drawable!!.intrinsicWidth + padding * 2
        shadowSize.y = drawable.intrinsicHeight + padding * 2
        // The touch point is the shadow's center, for example 32,32 for a 64px shadow.
        shadowTouchPoint.x = shadowSize.x / 2
        shadowTouchPoint.y = shadowSize.y / 2
    }
}
