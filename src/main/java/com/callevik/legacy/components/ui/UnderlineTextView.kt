package com.callevik.legacy.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet

import androidx.core.graphics.ColorUtils

import com.callevik.legacy.components.R

/**
 * Draw an underline bar under each line of text. Unlike the standard
 * underline, the bar is cut away where it would cross the glyphs, so
 * descenders sit over a gap instead of touching the bar.
 *
 * @property spacing vertical gap between the line bounds and the underline; half of it insets the bar ends
 * @property strokeWidth underline thickness
 * @property isUnderlined underline on/off
 */
class UnderlineTextView : CustomTypeFaceTextView {
    private val underlinePaint = Paint()
    private val outlinePaint = Paint()
    private var underline: Path? = Path()
    private var strokeWidth = 0
    private var spacing = 0
    var isUnderlined = true

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * The bar is drawn before the text so glyphs paint over it; a stale path from the last layout
     * or text change is drawn as is.
     */
    override fun onDraw(canvas: Canvas) {
        if (isUnderlined) {
            underline?.let { canvas.drawPath(it, underlinePaint) }
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        generateUnderline()
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        generateUnderline()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val metrics = resources.displayMetrics
        val density = metrics.density
        underlinePaint.style = Paint.Style.FILL
        underlinePaint.isAntiAlias = true
        underlinePaint.color = currentTextColor
        outlinePaint.style = Paint.Style.FILL_AND_STROKE
        // Width of the halo cut around the glyphs; wider strokes leave bigger gaps in the bar.
        outlinePaint.strokeWidth = 8 * density
        outlinePaint.strokeCap = Paint.Cap.BUTT
        outlinePaint.color = Color.WHITE
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView)
            // Without an XML color, the bar uses the text color at alpha 60 of 255.
            underlinePaint.color = a.getColor(R.styleable.UnderlineTextView_underlineColor, ColorUtils.setAlphaComponent(underlinePaint.color, 60))
            strokeWidth = a.getDimensionPixelSize(R.styleable.UnderlineTextView_underlineWidth, (1 * density).toInt())
            // Default spacing scales with text size, e.g. 18 px text gives 4 px.
            spacing = a.getDimensionPixelSize(R.styleable.UnderlineTextView_underlineSpacing, (textSize / 4.5).toInt())
            a.recycle()
        }
        generateUnderline()
    }

    /**
     * Uses the line bounds to figure out where to draw each bar, with ends
     * inset by half the spacing and a height of strokeWidth, then cuts out
     * an outline of the text.
     */
    private fun generateUnderline() {
        // Null underline or underlining off leaves the previous path untouched, so turning
        // isUnderlined back on shows whatever was last built.
        underline ?: return
        if (!isUnderlined) return

        underline?.reset()
        val layout = layout
        val lines = lineCount
        val bounds = Rect()
        var start: Int
        var x: Float
        val pathBounds = Path()
        val pathFromText = Path()
        val path = Path()
        // Half the spacing trims each bar end, e.g. spacing 8 pulls both ends in by 4 px.
        val offset = (0.5 * spacing).toInt()

        for (i in 0 until lines) {
            val baseLine = getLineBounds(i, bounds)
            start = layout.getLineStart(i)
            x = layout.getPrimaryHorizontal(start) + paddingLeft
            var xEnd = x + layout.getLineWidth(i)
            var j = layout.getLineVisibleEnd(i)

            // Walks back over trailing spaces so the bar stops at the last visible glyph instead
            // of the full line width.
            while (j >= 0 && j < layout.text.length && layout.text[j] == ' ') {
                xEnd = layout.getPrimaryHorizontal(j) + paddingLeft
                j--
            }

            // The bar sits spacing pixels below the baseline and is strokeWidth tall, e.g.
            // baseline 40, spacing 8, width 2 gives top 48 and bottom 50.
            underline?.addRect(
                x + offset,  // left
                (baseLine + spacing).toFloat(),  // top
                xEnd - offset,  // right
                (baseLine + spacing + strokeWidth).toFloat(), // bottom
                Path.Direction.CW
            )

            // Text paths are skipped in the layout editor, so the preview shows an uncut bar.
            if (!isInEditMode) {
                pathFromText.reset()
                try {
                    paint.getTextPath(layout.text.toString(), start, j, x, baseLine.toFloat(), pathFromText)
                    pathBounds.op(pathFromText, Path.Op.UNION)
                } catch (ex: IndexOutOfBoundsException) {
                    // On a bad index the loop stops and the cut-out step below never runs, leaving
                    // the bars built so far uncut.
                    return
                }
            }
        }

        if (!isInEditMode) {
            // Stroking the glyph outlines widens each by half the 8 dp outline stroke on every
            // side, so the cut leaves a gap around descenders.
            outlinePaint.getFillPath(pathBounds, path)
            underline?.op(path, Path.Op.DIFFERENCE)
        }
    }
}
