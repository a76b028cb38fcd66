package com.callevik.components.ui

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
import com.callevik.components.R
import com.callevik.components.utilities.DebouncedClickListener
import com.google.android.material.textfield.TextInputEditText

/**
 * Text field with an optional end-side clear button, tinting of its compound drawables, focus
 * listeners held in a wrapper, and debounced clicks.
 */
open class CustomTypeFaceEditText : TextInputEditText {
    var onClearListener: (() -> Unit)? = null
    /**
     * The wrapper lets the tint be set on this icon; it starts transparent in init and only turns
     * visible once the field holds text.
     */
    var clearIcon: Drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_cross_24dp)!!)
        set(value) {
            field = value
            forceLayout()
        }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    var drawableTint: ColorStateList? = null
        set(value) {
            field = value
            filterDrawables()
            forceLayout()
        }

    private fun init(attrs: AttributeSet?) {
        // Keep the keyboard from switching to the fullscreen extract editor
        imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI

        // By default, tint the clear button to invisible
        DrawableCompat.setTint(clearIcon, Color.TRANSPARENT)
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Empty text hides the icon by tinting it transparent, so it keeps its space and
                // the text does not shift when the icon appears.
                val iconColor = if (TextUtils.isEmpty(s.toString())) Color.TRANSPARENT else currentTextColor
                DrawableCompat.setTint(clearIcon, iconColor)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // Styled attributes are read only when inflated from XML; the drawableTint setter already
        // runs filterDrawables before the clear button is set.
        if (attrs != null) {
            context
                .obtainStyledAttributes(attrs, R.styleable.CustomTypeFaceEditText)
                .apply {
                    drawableTint = getColorStateList(R.styleable.CustomTypeFaceEditText_drawableTintColor)
                    showClearButton(getBoolean(R.styleable.CustomTypeFaceEditText_showClearButton, false))
                }
                .recycle()
        }
        // Runs again so the drawables set just above also get the tint.
        filterDrawables()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        filterDrawables()
    }

    /**
     * Wraps and mutates each non-null drawable, except the clear icon while the field is empty, so
     * the tint does not leak into other users of the same drawable; a null tint leaves the
     * drawables untouched.
     */
    fun filterDrawables() {
        val tintColor = drawableTint ?: return
        val drawables = compoundDrawables
        for (i in 0..3) {
            drawables[i] ?.let {
                // The clear icon keeps its transparent tint while the field is empty.
                if (it === clearIcon && text.isNullOrEmpty()) return@let
                drawables[i] = DrawableCompat.wrap(it)
                DrawableCompat.setTintList(drawables[i].mutate(), tintColor)
            }
        }
        // Writes the drawables back at their intrinsic bounds; this does not re-enter
        // drawableStateChanged, so there is no loop.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    fun showClearButton(showClearButton: Boolean) {
        if (showClearButton) {
            // Show the 'clear' button as the drawable at the end of the editText
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
            // The hit area is the strip left of the right padding, as wide as the icon. Example:
            // width 400, paddingRight 16, icon 24 means any touch with x > 360 clears the text.
            setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP &&
                    event.x > (width - paddingRight - clearIcon.intrinsicWidth)) {
                    setText("")
                    onClearListener?.invoke()
                }
                // Returning false lets the normal touch handling run too, so focus and the cursor
                // still react to the same touch.
                false
            }
        } else {
            // Hide the 'clear' button : set all drawables to null
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Removes the clear handler together with the icon, so a stale hit area cannot clear
            // the text.
            setOnTouchListener(null)
        }
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        // Callers only swap the real listener; the secondary one sits in the wrapper and survives
        // each replacement.
        val currentListener = super.getOnFocusChangeListener() as? WrappingOnFocusChangeListener
        val wrappingListener = when (currentListener) {
            // If no listener has been wrapped yet: wrap new one
            null -> WrappingOnFocusChangeListener(realOnFocusChangeListener = l, secondaryOnFocusChangeListener = null)
            // We already have a previous wrapped listener: just replace the real one
            else -> currentListener.copy(realOnFocusChangeListener = l)
        }
        super.setOnFocusChangeListener(wrappingListener)
    }

    /**
     * Returns the caller's own listener, not the wrapper, so get and set stay symmetric for
     * outside code.
     */
    override fun getOnFocusChangeListener() =
        (super.getOnFocusChangeListener() as? WrappingOnFocusChangeListener)
            ?.realOnFocusChangeListener

    data class WrappingOnFocusChangeListener(
        val realOnFocusChangeListener: OnFocusChangeListener?,
        val secondaryOnFocusChangeListener: OnFocusChangeListener?
    ) : OnFocusChangeListener {

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            realOnFocusChangeListener?.onFocusChange(v, hasFocus)
            secondaryOnFocusChangeListener?.onFocusChange(v, hasFocus)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        val shouldBeInteractive = (listener != null)
        // A click listener makes the field act like a button: it stops taking focus, so no
        // keyboard opens; null makes it editable again.
        isFocusable = !shouldBeInteractive
        isClickable = shouldBeInteractive
        when {
            listener == null -> super.setOnClickListener(null)
            // An already debounced listener is not wrapped a second time.
            listener is DebouncedClickListener -> super.setOnClickListener(listener)
            else -> super.setOnClickListener(DebouncedClickListener(listener))
        }
    }
}
