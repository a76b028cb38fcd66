/*
 * A text view that can tint all four compound drawables with one color list and, when the widont
 * attribute is set, keeps the last two words on one line. Tinting runs whenever the tint changes,
 * when drawables are set from resource ids and when the drawable state changes, so the tint
 * follows pressed or enabled states. The widow check runs before each draw. Click listeners are
 * wrapped in DebouncedClickListener unless they already are one.
 */
package com.callevik.components.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.text.Editable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import com.callevik.components.R
import com.callevik.components.utilities.DebouncedClickListener

open class CustomTypeFaceTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * Read only from XML; when true, each draw first swaps the last space for a non-breaking
     * space.
     */
    private var widont: Boolean = false
    var drawablesTintColor: ColorStateList? = null
        set(value) {
            field = value
            filterDrawables()
        }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            context
                .obtainStyledAttributes(attrs, R.styleable.CustomTypeFaceTextView)
                .apply {
                    // Assigning through the setter tints any drawables already set from XML.
                    drawablesTintColor = getColorStateList(R.styleable.CustomTypeFaceTextView_drawableTintColor)
                    widont = getBoolean(R.styleable.CustomTypeFaceTextView_widont, false)
                    recycle()
                }
        }
    }

    /**
     * Only the resource-id overload is overridden; filterDrawables calls the Drawable overload, so
     * it does not call itself back.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        filterDrawables()
    }

    override fun onDraw(canvas: Canvas) {
        if (widont) {
            removeWidows()
        }
        super.onDraw(canvas)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        filterDrawables()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        when {
            listener == null -> super.setOnClickListener(null)
            listener is DebouncedClickListener -> super.setOnClickListener(listener)
            else -> super.setOnClickListener(DebouncedClickListener(listener))
        }
    }

    // Avoid widows: replace the last space with &nbsp; so that two words are always on the same line.
    // TextView always breaks lines at spaces, and these are changed to &nbsp so they will not be broken.
    private fun removeWidows() {
        val string = text.toString()
        // Trailing empty pieces are dropped, so "a b " counts as two words.
        val words = string.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // With two words or fewer, joining them would leave nothing on the first line to break
        // against.
        if (words.size > 2) {
            val spannableString = Editable.Factory.getInstance().newEditable(text)
            // Scans backward so the first space or non-breaking space found is the last one in the
            // text.
            for (i in spannableString.length - 1 downTo 0) {
                when (spannableString[i]) {
                    ('\u00A0') -> {
                        // The last space is already a &nbsp, so we won't have widows.
                        // We consider this as OK and exit this method
                        return
                    }
                    (' ') -> {
                        // Setting the text leads to another draw; on that pass the backward scan
                        // meets this non-breaking space first and returns, so the swap is made
                        // once per text.
                        spannableString.replace(i, i + 1, "\u00A0") //&nbsp;
                        text = spannableString
                        return
                    }
                }
            }
        }
    }

    /**
     * Wraps and mutates each drawable so the tint stays on this view's copy; a null tint leaves
     * the drawables as they are.
     */
    private fun filterDrawables() {
        val tintColor = drawablesTintColor ?: return
        val drawables = compoundDrawables
        for (i in 0..3) {
            drawables[i] ?.let {
                drawables[i] = DrawableCompat.wrap(it)
                DrawableCompat.setTintList(drawables[i].mutate(), tintColor)
            }
        }
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    /**
     * Turns one color int into a single-state list; the property setter applies it to the
     * drawables.
     */
    fun setDrawablesTintColor(@ColorInt tintColor: Int) {
        drawablesTintColor = ColorStateList.valueOf(tintColor)
        filterDrawables()
    }
}
