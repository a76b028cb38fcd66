/*
 * A text view that tints its compound drawables from a color list and wraps click listeners in a
 * debouncer. When the widont attribute is set, each draw replaces the last space with a
 * non-breaking space, so the final word does not sit alone on a line. The tint is applied again
 * when it changes, when drawables are set by resource ID, and on each drawable state change.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import com.callevik.legacy.components.R
import com.callevik.legacy.components.utilities.DebouncedClickListener

open class CustomTypeFaceTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Null turns retinting off; any value is applied at once.
     */
    var drawablesTintColor: ColorStateList? = null
        set(value) {
            field = value
            filterDrawables()
        }

    /**
     * Read only from the XML attribute.
     */
    private var widont: Boolean = false

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CustomTypeFaceTextView)
            drawablesTintColor =
                a.getColorStateList(R.styleable.CustomTypeFaceTextView_drawableTintColor)
            widont = a.getBoolean(R.styleable.CustomTypeFaceTextView_widont, false)
            a.recycle()
        }
    }

    /**
     * Drawables set by resource ID are retinted. filterDrawables calls the Drawable overload,
     * which is not overridden here, so this does not recurse.
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        filterDrawables()
    }

    override fun onDraw(canvas: Canvas) {
        // Make sure that no single words are on the new line
        if (widont) {
            // Assigning text inside removeWidows triggers another draw. That draw stops at the
            // non-breaking space, so the change happens only once.
            removeWidows()
        }
        super.onDraw(canvas)
    }

    /**
     * A single color is used for every state. The property setter already retints, so
     * filterDrawables runs twice.
     */
    fun setDrawablesTintColor(color: Int) {
        drawablesTintColor = ColorStateList.valueOf(color)
        filterDrawables()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        filterDrawables()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        if (l == null) {
            super.setOnClickListener(null)
        } else if (l is DebouncedClickListener) {
            super.setOnClickListener(l)
        } else {
            super.setOnClickListener(DebouncedClickListener(l))
        }
    }

    private fun removeWidows() {
        val s = text.toString()
        var words = s.split(Regex(" "))
        // Trailing empty entries are dropped, so "a b c " gives [a, b, c], size 3; texts of two
        // words or fewer are left unchanged.
        words = words.subList(0, words.indexOfLast { it.isNotEmpty() } + 1)
        if (words.size <= 2) return
        val e = Editable.Factory.getInstance().newEditable(text)
        for (i in e.length - 1 downTo 0) {
            if (e[i] == '\u00a0') break
            if (e[i] == ' ') {
                e.replace(i, i + 1, "\u00a0")
                text = e
                break
            }
        }
    }

    /**
     * Changes compound drawable tint to selected one.
     */

    private fun filterDrawables() {
        // Without a tint list, the drawables are left untouched.
        val mTint: ColorStateList = drawablesTintColor ?: return

        val d: Array<Drawable?> = compoundDrawables

        for (i in 0..3) {
            val drawable = d[i]
            if (drawable != null) {

                d[i] = DrawableCompat.wrap(drawable)

                // mutate keeps the tint from reaching other drawables that share this resource's
                // state.
                val colorFilter: Drawable = d[i]!!.mutate()
                DrawableCompat.setTintList(colorFilter, mTint)
            }
        }

        // The retinted drawables are reinstalled in the order left, top, right, bottom.
        setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3])
    }
}
