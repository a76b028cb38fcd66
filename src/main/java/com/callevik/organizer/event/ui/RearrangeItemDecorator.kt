/*
 * Decorates the rearrangeable list of the event editor, which must use EditEventAdapter. Rows from
 * one above the first structured content row onward get a gap below them. getItemOffsets reserves
 * that gap, plus optional extra space under the last row. onDraw then paints into each gap,
 * drawing either a glow at highlightPosition during a drag or a short row of dots, and it follows
 * each child's translationY. Callers set highlightPosition, addBottomPadding and
 * dragBottomPadding, and the values take effect on the next layout or draw pass.
 */
package com.callevik.organizer.event.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.callevik.organizer.R

class RearrangeItemDecorator(context: Context) : RecyclerView.ItemDecoration() {
    private val glow: Drawable = ContextCompat.getDrawable(context, R.drawable.img_glow)!!
    /**
     * The gap under each row equals the glow's intrinsic height, so the glow exactly fills the
     * reserved space.
     */
    private val padding: Int = glow.intrinsicHeight
    var addBottomPadding: Boolean = false
    /**
     * -1 means no highlight, because onDraw only highlights non-negative positions.
     */
    var highlightPosition: Int = -1
    var dragBottomPadding = 0
    /**
     * 48dp converted to pixels, for example 144 px at density 3.
     */
    private val bottomPadding: Int = (context.resources.displayMetrics.density * 48).toInt()
    private val dotPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.ui_500)
        style = Paint.Style.FILL
    }
    /**
     * Dots are 16dp apart with a 1dp radius.
     */
    private val dotSpacing = context.resources.displayMetrics.density * 16
    private val dotRadius = context.resources.displayMetrics.density * 1

    override fun onDraw(
            c: Canvas, parent: RecyclerView,
            state: RecyclerView.State
    ) {
        // The cast throws if the list holds any other adapter.
        val adapter = parent.adapter as EditEventAdapter
        val firstStructuredCurrentRow = adapter.firstRowWithStructuredContent
        var highlightPosition = highlightPosition
        // The glow while dragging needs to fall after the immovable rows at the top
        if (highlightPosition >= 0 && highlightPosition < firstStructuredCurrentRow - 1) {
            highlightPosition = firstStructuredCurrentRow - 1
        }

        // Draw a separator below each child view
        val separatorLeft = parent.paddingLeft
        val separatorRight = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // Adding the rounded translation keeps the mark attached to a row while it is animated
            // or dragged.
            val translationY = Math.round(child.translationY)
            val separatorTop = child.bottom + layoutParams.bottomMargin + translationY
            val holder = parent.getChildViewHolder(child)
            val holderPosition = holder.adapterPosition
            if (holderPosition >= 0 && holderPosition == highlightPosition) {
                glow.setBounds(separatorLeft, separatorTop, separatorRight, separatorTop + glow.intrinsicHeight)
                glow.draw(c)
            } else if (holderPosition >= firstStructuredCurrentRow - 1 && holderPosition < adapter.itemCount - 1) {
                // When j is 0, the centre dot is drawn twice; j = 1 and j = 2 add a pair on each
                // side, giving five dots 16dp apart.
                for (j in 0..2) {
                    val x = (separatorLeft + separatorRight) / 2
                    // Integer half of the gap height centres the dots vertically in the reserved
                    // space.
                    c.drawCircle(x + (dotSpacing * j), (padding / 2 + separatorTop).toFloat(), dotRadius, dotPaint)
                    c.drawCircle(x - (dotSpacing * j), (padding / 2 + separatorTop).toFloat(), dotRadius, dotPaint)
                }
            }
        }
    }

    override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
    ) {
        val adapter = parent.adapter as EditEventAdapter
        val firstStructuredCurrentRow = adapter.firstRowWithStructuredContent

        var padding = 0
        val holder = parent.getChildViewHolder(view)

        if (holder != null) {
            val position = holder.adapterPosition
            // The last row gets only the bottom space (48dp plus dragBottomPadding), and only when
            // addBottomPadding is set; otherwise it gets zero, even if it is structured content.
            if (position == adapter.itemCount - 1) {
                if (addBottomPadding) {
                    padding = bottomPadding + dragBottomPadding
                }
            } else {
                // Both branches give the same gap, so every row from firstStructuredCurrentRow - 1
                // onward, other than the last, is spaced equally.
                if (holder.adapterPosition >= firstStructuredCurrentRow) {
                    padding = this.padding
                } else if (holder.adapterPosition == firstStructuredCurrentRow - 1) {
                    padding = this.padding
                }
            }
        }

        outRect.set(0, 0, 0, padding)
    }
}
