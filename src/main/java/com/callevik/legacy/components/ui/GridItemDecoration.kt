package com.callevik.legacy.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Draws one-pixel-wide (at least 1dp) border lines in the given colour along the right and bottom
 * edges of every item, so the items of a grid are separated by lines.
 */
class GridItemDecoration(context: Context, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        this.color = color
        strokeWidth = max(1f, context.resources.displayMetrics.density)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val left = child.left.toFloat()
            val top = child.top.toFloat()
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            canvas.drawLine(right, top, right, bottom, paint)
            canvas.drawLine(left, bottom, right, bottom, paint)
        }
    }
}
