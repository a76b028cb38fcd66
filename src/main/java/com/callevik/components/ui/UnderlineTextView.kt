/*
 * Draws its own underline bar under each text line, with thickness and gap taken from attributes.
 * generateUnderline rebuilds the path on init, on every layout and on every text change. On API 23
 * and up, outside edit mode, glyph outlines widened by outlinePaint are cut out of the bar so it
 * breaks around descenders. outlinePaint is never drawn; it only shapes that cut.
 */
package com.callevik.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet

import androidx.core.graphics.ColorUtils

import com.callevik.components.R

/**
 * Text view that draws its own underline.
 * This allows the thickness and padding of the underline to be set.
 */
class UnderlineTextView : CustomTypeFaceTextView {
    /**
     * When false, generateUnderline leaves the old path alone and onDraw skips it. Setting it back
     * to true shows the new state only after the next layout or text change.
     */
    var isUnderlined: Boolean = true
    /**
     * Nullable because TextView's constructor can call onTextChanged before this initializer has
     * run. During that call the field is still null, and generateUnderline returns early.
     */
    private var underline: Path? = Path()
    private var underlinePaint: Paint = Paint()
    private var outlinePaint: Paint = Paint()
    private var spacing: Int = 0
    private var strokeWidth: Int = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    override fun onDraw(canvas: Canvas) {
        if (isUnderlined) {
            // Drawn before super.onDraw, so the text paints over the bar.
            underline?.let { canvas.drawPath(it, underlinePaint) }
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        generateUnderline()
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        generateUnderline()
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val density = resources.displayMetrics.density
        underlinePaint.style = Paint.Style.FILL
        underlinePaint.isAntiAlias = true
        underlinePaint.color = currentTextColor //default to text color

        outlinePaint.style = Paint.Style.FILL_AND_STROKE
        // With FILL_AND_STROKE, half the stroke widens each glyph outline. At density 2 that is
        // 16px, so the underline is cleared 8px around each glyph.
        outlinePaint.strokeWidth = (8 * density)
        outlinePaint.strokeCap = Paint.Cap.BUTT
        outlinePaint.color = Color.WHITE

        // Without attributes, as in the one-argument constructor, strokeWidth and spacing stay 0
        // and the colour stays the opaque text colour.
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView)
            underlinePaint.color =
                    array.getColor(R.styleable.UnderlineTextView_underlineColor, ColorUtils.setAlphaComponent(underlinePaint.color, 60)) //default to translucent text color
            strokeWidth =
                    array.getDimensionPixelSize(R.styleable.UnderlineTextView_underlineWidth, ((1 * density).toInt()))
            spacing =
                    array.getDimensionPixelSize(R.styleable.UnderlineTextView_underlineSpacing, (textSize / 4.5).toInt())

            array.recycle()
        }

        generateUnderline()
    }

    private fun generateUnderline() {
        val underlineNotNull = underline
        if (underlineNotNull == null || !isUnderlined) {
            return
        }
        underlineNotNull.reset()
        val layout = layout
        val linecount = lineCount

        var lm: Rect
        var l: Float
        var r: Float
        var end: Int
        var start: Int

        lm = Rect()

        val path1 = Path()
        val path2 = Path()
        var tmp: Path?
        val tmpPad = (spacing * 0.5).toInt()

        if (linecount > 0) {
            for (i in 0 until linecount) {
                // getLineBounds returns the line's baseline y, which anchors both the bar and the
                // glyph path.
                val baseline = getLineBounds(i, lm)

                start = layout.getLineStart(i)
                end = layout.getLineVisibleEnd(i)

                l = layout.getPrimaryHorizontal(start).toFloat()
                l = l + paddingLeft
                r = l + layout.getLineWidth(i).toFloat()

                // While the character at end is a space, r moves to that character's left edge and
                // end steps back, pulling the bar's right edge in.
                while (end in 0 until layout.text.length
                        && layout.text[end] == ' ') {
                    r = layout.getPrimaryHorizontal(end--).toFloat()
                    r = r + paddingLeft
                }

                underline?.addRect(
                        l + tmpPad, baseline + spacing.toFloat(), (r - tmpPad), (baseline + spacing + strokeWidth).toFloat(), Path.Direction.CW)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isInEditMode) {
                    path1.reset()
                    try {
                        paint.getTextPath(
                                layout.text.toString(), start, end,
                                l, baseline.toFloat(), path1)
                    } catch (e: IndexOutOfBoundsException) {
                        // On this exception the method stops early. The bars added so far stay,
                        // and no glyph cut-out is applied.
                        return
                    }
                    path2.op(path1,
                            Path.Op.UNION)
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isInEditMode) {
                tmp = Path()
                // getFillPath turns the merged glyph outlines, stroked with the 8dp outline paint,
                // into a filled region. DIFFERENCE then removes that region from the bars.
                outlinePaint.getFillPath(path2, tmp)
                underline?.op(tmp, Path.Op.DIFFERENCE)
            }
        }
    }
}
