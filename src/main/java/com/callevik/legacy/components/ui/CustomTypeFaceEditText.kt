/*
 * An editable text field that tints its compound drawables from a color list, can show a clear
 * icon at its right end that empties the text when a touch lifts over it, and wraps click
 * listeners in a debouncer. A text watcher added in init keeps the clear icon transparent while
 * the text is empty and gives it the current text color otherwise. Focus listeners are stored
 * inside a WrappingOnFocusChangeListener, so replacing the primary listener keeps any secondary
 * one, and the getter returns only the primary. Setting drawableTint, and every drawable state
 * change, runs filterDrawables, which rewraps and retints each compound drawable.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.callevik.legacy.components.R
import com.callevik.legacy.components.utilities.DebouncedClickListener
import com.google.android.material.textfield.TextInputEditText

open class CustomTypeFaceEditText : TextInputEditText {

    /**
     * Setting a value retints the current compound drawables at once; null leaves their tints as
     * they are, because filterDrawables then returns early.
     */
    var drawableTint: ColorStateList? = null
        set(value) {
            field = value
            filterDrawables()
            forceLayout()
        }

    /**
     * Writing it applies that text appearance style to the text right away.
     */
    var textViewAppearance: Int = -1
        set(value) {
            setTextAppearance(value)
        }

    /**
     * The drawable is wrapped when the view is built so DrawableCompat can tint it; the resource
     * lookup is asserted non-null.
     */
    var clearIcon: Drawable =
        DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_cross_24dp)!!)
        set(value) {
            field = value
            forceLayout()
        }

    /**
     * Invoked after the clear icon has emptied the text on touch-up.
     */
    var onClearListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // This flag keeps the keyboard from opening a full-screen extracted edit view, for example
        // in landscape.
        imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        // The field starts empty, so the clear icon starts invisible.
        DrawableCompat.setTint(clearIcon, Color.TRANSPARENT)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // For "abc" the icon takes currentTextColor, and for "" it turns transparent; the
                // icon stays in place either way.
                if (TextUtils.isEmpty(s.toString())) {
                    DrawableCompat.setTint(clearIcon, Color.TRANSPARENT)
                } else {
                    DrawableCompat.setTint(clearIcon, currentTextColor)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CustomTypeFaceEditText)
            drawableTint = a.getColorStateList(R.styleable.CustomTypeFaceEditText_drawableTintColor)
            textViewAppearance = a.getResourceId(R.styleable.CustomTypeFaceEditText_android_textAppearance, -1)
            // Showing the clear button here replaces all four compound drawables with only the
            // clear icon on the right.
            showClearButton(a.getBoolean(R.styleable.CustomTypeFaceEditText_showClearButton, false))
            a.recycle()
        }
        // This runs even without attrs and does nothing while drawableTint is null.
        filterDrawables()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        filterDrawables()
    }

    /**
     * Changes compound drawable tint to selected one.
     */
    fun filterDrawables() {
        val mTint: ColorStateList = drawableTint ?: return
        // The array is ordered left, top, right, bottom, which is why indices 0..3 are visited.
        val d: Array<Drawable?> = compoundDrawables
        for (i in 0..3) {
            val drawable = d[i]
            if (drawable != null) {
                d[i] = DrawableCompat.wrap(drawable)
                // mutate keeps the tint from spreading to other drawables that share the same
                // resource state.
                val colorFilter: Drawable = d[i]!!.mutate()
                DrawableCompat.setTintList(colorFilter, mTint)
            }
        }
        // The wrapped drawables are installed again at their intrinsic sizes.
        setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3])
    }

    fun showClearButton(showClearButton: Boolean) {
        if (showClearButton) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
            // With width 400, paddingRight 16 and a 24-wide icon, a touch lifting at x > 360
            // clears the text. Returning false lets normal touch handling, such as cursor
            // placement, continue. This replaces any other touch listener.
            setOnTouchListener { _, event ->
                // Lifting a touch on the clear icon area empties the field
                if (event.action == MotionEvent.ACTION_UP &&
                    event.x > width - paddingRight - clearIcon.intrinsicWidth
                ) {
                    setText("")
                    onClearListener?.invoke()
                }
                false
            }
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            setOnTouchListener(null)
        }
    }

    /**
     * Wraps the given listener in a [WrappingOnFocusChangeListener], keeping any secondary listener
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        // The super getter is used because this class's getter unwraps the listener.
        val currentListener = super.getOnFocusChangeListener()
        // copy swaps only the real listener and keeps the secondary one, so even null is stored
        // inside a wrapper.
        val newListener = if (currentListener is WrappingOnFocusChangeListener) {
            currentListener.copy(realOnFocusChangeListener = l)
        } else {
            WrappingOnFocusChangeListener(realOnFocusChangeListener = l, secondaryOnFocusChangeListener = null)
        }
        super.setOnFocusChangeListener(newListener)
    }

    /**
     * Retrieves the real [OnFocusChangeListener] from the [WrappingOnFocusChangeListener]
     * @return [OnFocusChangeListener], if it exists. Otherwise, returns null
     */
    override fun getOnFocusChangeListener(): OnFocusChangeListener? {
        val currentListener = super.getOnFocusChangeListener()
        return (currentListener as? WrappingOnFocusChangeListener)?.realOnFocusChangeListener
    }

    /**
     * Override of [View.setOnClickListener] to add debouncer logic
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // A click listener makes the field unfocusable, so taps reach the listener instead of
        // opening the keyboard; passing null restores focusability.
        isFocusable = l == null
        isFocusableInTouchMode = l == null
        isClickable = l != null
        if (l == null) {
            super.setOnClickListener(null)
        } else if (l is DebouncedClickListener) {
            super.setOnClickListener(l)
        } else {
            super.setOnClickListener(DebouncedClickListener(l))
        }
    }

    /**
     * Being a data class gives it copy(), which setOnFocusChangeListener uses to replace one
     * listener while keeping the other.
     */
    data class WrappingOnFocusChangeListener(
        val realOnFocusChangeListener: OnFocusChangeListener?,
        val secondaryOnFocusChangeListener: OnFocusChangeListener?
    ) : OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Forwards the focus change to both listeners
            realOnFocusChangeListener?.onFocusChange(v, hasFocus)
            // The real listener is always called first, then the secondary one.
            secondaryOnFocusChangeListener?.onFocusChange(v, hasFocus)
        }
    }
}
