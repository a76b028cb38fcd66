/*
 * Draws the drag-and-drop decoration for the event edit list. It adds a gap the height of the glow
 * drawable below every row from the last fixed row up to, but not including, the final row. It can
 * also add extra space below the final row. In each gap it draws either the glow, at the
 * highlighted drop position, or a row of dots. The number of fixed rows comes from the adapter's
 * firstRowWithStructuredContent, and the adapter must be an EditEventAdapter.
 */
package com.callevik.organizer.event.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callevik.organizer.R
import com.callevik.organizer.event.ui.adapter.EditEventAdapter

class RearrangeItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val glow: Drawable
    private val dotPaint: Paint

    private val padding: Int
    private val bottomPadding: Int
    private val dotSpacing: Float
    private val dotRadius: Float

    var addBottomPadding: Boolean = false
    var dragBottomPadding: Int = 0
    /**
     * -1 means no highlight; onDraw moves any position above the last fixed row down to that row.
     */
    var highlightPosition = -1

    init {
        glow = ContextCompat.getDrawable(context, R.drawable.img_glow)!!
        padding = glow.intrinsicHeight
        bottomPadding = (48 * context.resources.displayMetrics.density).toInt()

        dotPaint = Paint()
        dotPaint.color = ContextCompat.getColor(context, R.color.ui_500)
        dotPaint.style = Paint.Style.FILL

        dotSpacing = 16 * context.resources.displayMetrics.density
        dotRadius = 1 * context.resources.displayMetrics.density
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val fixedRows = (parent.adapter as EditEventAdapter).firstRowWithStructuredContent
        var highlightPosition = highlightPosition
        // Example: with fixedRows 3 and highlightPosition 0, the glow is drawn under row 2, the
        // last fixed row.
        if (highlightPosition >= 0 && highlightPosition < fixedRows - 1) {
            highlightPosition = fixedRows - 1
        }

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Adding translationY makes the gap move with a row while it is being dragged.
            val top = child.bottom + params.bottomMargin + Math.round(child.translationY)

            val rowPosition = parent.getChildViewHolder(child).adapterPosition
            if (rowPosition >= 0 && rowPosition == highlightPosition) {
                glow.setBounds(left, top, right, top + glow.intrinsicHeight)
                glow.draw(c)
            } else if (rowPosition >= fixedRows - 1 && rowPosition < parent.adapter!!.itemCount - 1) {
                // Draws seven dots centred in the gap: the centre dot is drawn twice at j = 0,
                // then pairs at 16 dp and 32 dp on either side.
                for (j in 0..2) {
                    c.drawCircle(((left + right) / 2).toFloat() + j * dotSpacing, (top + padding / 2).toFloat(), dotRadius, dotPaint)
                    c.drawCircle(((left + right) / 2).toFloat() - j * dotSpacing, (top + padding / 2).toFloat(), dotRadius, dotPaint)
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val fixedRows = (parent.adapter as EditEventAdapter).firstRowWithStructuredContent
        var bottom = 0
        val viewHolder = parent.getChildViewHolder(view)
        if (viewHolder != null) {
            // The final row gets 48 dp plus dragBottomPadding, and only while addBottomPadding is
            // true.
            if (viewHolder.adapterPosition == parent.adapter!!.itemCount - 1) {
                if (addBottomPadding) bottom = bottomPadding + dragBottomPadding
            } else if (viewHolder.adapterPosition >= fixedRows) {
                bottom = padding
            } else if (viewHolder.adapterPosition == fixedRows - 1) {
                bottom = padding
            }
        }
        // Kotlin's indexed set on Rect assigns left, top, right and bottom, so only a bottom
        // offset is applied.
        outRect[0, 0, 0] = bottom
    }
}
