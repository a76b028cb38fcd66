/*
 * A text field that reserves room above its text for a label row and below it for a message row,
 * and sizes and paints both rows itself. Each constructor runs init, which styles the paints, adds
 * text watchers and reads the XML attributes. onMeasure turns the current label, the error or info
 * text and the counter into StaticLayouts and grows the measured height to fit them. onDraw then
 * paints those layouts around the text, so any setter that changes them has to call requestLayout,
 * not just invalidate. updatePaintColors runs in both passes and picks each colour from the error,
 * focus and enabled state.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.callevik.legacy.components.R
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.components.utilities.setTextAppearance

import java.text.NumberFormat

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * An [EditText] with a label drawn above the field and an underline below it. Under the underline
 * it draws an info or error message and, if a maximum length is set, a counter of the remaining
 * characters.
 *
 * [onDraw] paints the label, the underline, the message and the counter itself, and translates
 * the canvas vertically before drawing the text so that it sits between the label and the message.
 */
open class LabeledEditText : CustomTypeFaceEditText {
    /**
     * The label, message and counter paints are styled once in init, and updatePaintColors resets
     * their colours.
     */
    private val labelPaint = TextPaint()
    private val infoPaint = TextPaint()
    private val maxCharacterPaint = TextPaint()
    /**
     * Fills the underline rectangle; its colour is chosen on each draw.
     */
    private val underlinePaint = Paint()
    /**
     * These are built in onMeasure and stay null until the first measure pass; onDraw skips any
     * that are null.
     */
    private var labelLayout: StaticLayout? = null
    private var infoLayout: StaticLayout? = null
    /**
     * When this is false and there is neither error nor info text, no message layout is built, so
     * no row is reserved below the underline.
     */
    private var isErrorEnabled = true

    /**
     * Indicates whether or not the text field enforces its maximum length.
     */
    var isMaxLengthEnforced: Boolean = false
        private set
    private var maxLengthLayout: StaticLayout? = null
    private var labelText: CharSequence? = null
    private var errorText: CharSequence? = null
    /**
     * Shown only while errorText is null. The setter requests layout because the message layout is
     * rebuilt only in onMeasure.
     */
    var infoText: CharSequence? = null
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * The maximum length for this field, used for the remaining-character counter.
     */
    var maxLength: Int = 0

    /**
     * The message and the counter share one row below the underline, so the row is as tall as the
     * taller of the two. For example, a 20px message and an 18px counter give 20, and with neither
     * layout the height is 0.
     */
    private val infoHeight: Int
        get() {
            val messageHeight = infoLayout?.height ?: 0
            val maxHeight = maxLengthLayout?.height ?: 0
            return max(messageHeight, maxHeight)
        }

    private fun init(attrs: AttributeSet?) {
        setBackground(null)
        // Keeps the horizontal padding and sets 5dp above and 6dp below; at density 2 that is 10px
        // and 12px.
        setPadding(
                paddingLeft,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
                        .toInt(),
                paddingRight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
                        .toInt()
        )
        // Long text wraps onto further lines instead of scrolling sideways, with 1000 as the line
        // limit.
        setHorizontallyScrolling(false)
        maxLines = 1000

        labelPaint.isAntiAlias = true
        labelPaint.setTextAppearance(context, R.style.caption)
        infoPaint.isAntiAlias = true
        infoPaint.setTextAppearance(context, R.style.body_small)
        maxCharacterPaint.isAntiAlias = true
        maxCharacterPaint.setTextAppearance(context, R.style.body_small__bold)

        underlinePaint.style = Paint.Style.FILL

        // The counter layout is rebuilt only in onMeasure, so while a maximum length is set each
        // edit requests layout to refresh the remaining count.
        addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (maxLength > 0) {
                    requestLayout()
                }
            }
        })

        if (attrs != null) {
            val ta =
                    context.obtainStyledAttributes(attrs, R.styleable.LabeledEditText)
            labelText = ta.getString(R.styleable.LabeledEditText_android_label)
            errorText = ta.getString(R.styleable.LabeledEditText_error)
            // This goes through the infoText setter, so it also requests layout.
            infoText = ta.getString(R.styleable.LabeledEditText_infoText)
            isErrorEnabled = ta.getBoolean(R.styleable.LabeledEditText_errorEnabled, true)
            // A missing maxLength reads as 0, which turns off both the counter and the length
            // filter; enforcement defaults to true.
            setMaxLength(
                    ta.getInt(R.styleable.LabeledEditText_android_maxLength, 0),
                    ta.getBoolean(R.styleable.LabeledEditText_maxLengthEnforced, true)
            )
            // With ellipsizeHint, the empty field shows one ellipsized line. The watcher below
            // lets it wrap to 1000 lines once there is text and returns it to one line when the
            // text is cleared.
            if (ta.getBoolean(R.styleable.LabeledEditText_ellipsizeHint, false)) {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                addTextChangedListener(
                    object : SimpleTextWatcher() {
                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            val hasText = length() > 0
                            // This local copy of the view's line limit is checked against 1, so
                            // the limit is only reset when the field switches between empty and
                            // non-empty.
                            val maxLines = maxLines

                            if (hasText && maxLines == 1) {
                                setMaxLines(1000)
                            } else if (!hasText && maxLines != 1) {
                                setMaxLines(1)
                            }
                        }
                    }
                )
            }

            // A TypedArray must not be used after recycle, so every attribute is read above this
            // call.
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Colours are recomputed on every draw, so changes to focus, enabled state or error show
        // up without a new measure pass.
        updatePaintColors()
        val drawUnderlineAt = infoHeight
        val density =  resources.displayMetrics.density
        // The underline is 2dp thick when focused and 1dp otherwise; at density 2.5 that rounds to
        // 5px or 3px.
        val underlineThicknessPx = (density * if (isFocused) 2 else 1).roundToInt()
        // The underline ends just above the message row. For example, measuredHeight 84,
        // infoHeight 20 and thickness 2 give a rectangle from 62 to 64.
        val underlineY = measuredHeight - drawUnderlineAt - underlineThicknessPx
        canvas.drawRect(
                paddingLeft.toFloat(),
                underlineY.toFloat(),
                (measuredWidth - paddingRight).toFloat(),
                (underlineY + underlineThicknessPx).toFloat(),
                underlinePaint
        )
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), 0f)
        // The label is drawn from the top edge, offset only by the left padding.
        labelLayout?.draw(canvas)
        canvas.restore()
        canvas.save()
        // This is the top of the message row, which is as tall as the extra height onMeasure added
        // for it.
        canvas.translate(paddingLeft.toFloat(), (canvas.height - drawUnderlineAt).toFloat())
        infoLayout?.draw(canvas)
        // The counter is drawn at the same origin as the message, but ALIGN_OPPOSITE pushes it to
        // the far end of the row.
        maxLengthLayout?.draw(canvas)
        canvas.restore()
        canvas.save()
        // Shifts the text by half of (label height + paddingTop − infoHeight − paddingBottom). For
        // example, a 16px label, 10px top padding, a 20px message row and 12px bottom padding give
        // (16 + 10 − 20 − 12) / 2 = −3, which moves the text up 3px.
        canvas.translate(
                0f,
                (((labelLayout?.height
                    ?: 0) + paddingTop - drawUnderlineAt - paddingBottom).toFloat() / 2f)
        )
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super must run first so that measuredWidth and measuredHeight hold the plain text field
        // size used below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Every layout wraps to this width, which is the measured width minus the horizontal
        // padding.
        val textDisplayWidth = measuredWidth - paddingLeft - paddingRight
        val minimumHeight = resources.getDimensionPixelSize(R.dimen.labeled_edit_text_field_height)
        // The field part of the height never goes below the labeled_edit_text_field_height
        // dimension.
        val height = max(measuredHeight, minimumHeight)

        updatePaintColors()

        // The label, message and counter layouts are built under every height spec; only the
        // measured height is left alone when the spec is EXACTLY.
        val errorLabelText = (labelText ?: " ").toString()
        // A null label is replaced by a single space, so the label row still takes one line of
        // height.
        labelLayout = StaticLayout(
            errorLabelText,
            labelPaint,
            textDisplayWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.05f,
            false
        )
        // Error text wins over info text. With neither, a single space keeps a blank one-line row
        // while errors are enabled, and null removes the row when they are not.
        val infoText = errorText?.toString() ?: infoText?.toString() ?: if (!isErrorEnabled) null else " "
        infoLayout = infoText?.let {
            StaticLayout(
                    it,
                    infoPaint,
                    (textDisplayWidth.toFloat()).roundToInt(),
                    Layout.Alignment.ALIGN_NORMAL,
                    1f,
                    0f,
                false
            )
        }
        maxLengthLayout =
                if (maxLength > 0) {
                    // This can go negative when the limit is not enforced: maxLength 10 with 12
                    // characters gives -2, which updatePaintColors shows in the error colour.
                    // NumberFormat formats the number for the default locale.
                    val remaining = maxLength - (text?.length ?: 0)
                    StaticLayout(
                            NumberFormat.getInstance().format(remaining.toLong()),
                            maxCharacterPaint,
                            textDisplayWidth,
                            Layout.Alignment.ALIGN_OPPOSITE,
                            1f,
                            0f,
                        false
                    )
                } else {
                    null
                }
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            // only alter the size of the field if the measure spec allows it
            // Final height is the larger of the measured and minimum field heights plus the label
            // height plus the taller of message and counter. For example, a 48px field with a 16px
            // label and a 20px message gives 84px.
            setMeasuredDimension(
                    measuredWidth, height +
                    (labelLayout?.height ?: 0) +
                    infoHeight
            )
        }
    }

    /**
     * Stores the text for the message row instead of calling super, so TextView's own error
     * handling is not used.
     */
    override fun setError(value: CharSequence?) {
        errorText = value
        requestLayout()
    }

    override fun getError(): CharSequence? {
        return errorText
    }

    /**
     * Clears the error text and any associated spacing.
     */
    fun clearError() {
        errorText = null
        requestLayout()
    }

    /**
     * Sets the error text and any associated spacing or clears if the given value is
     * `null`.
     *
     * @param errorResId The error message as a resource Id ([Int]) or `null`.
     */
    fun setError(errorResId: Int?) {
        // A resource id is resolved to a string at call time. null clears the message as
        // clearError does, with an extra invalidate.
        if (errorResId != null) {
            errorText = context.getString(errorResId)
            requestLayout()
        } else {
            errorText = null
            requestLayout()
            invalidate()
        }
    }

    /**
     * Changes the label text.
     */
    fun setLabel(@StringRes labelResId: Int) {
        labelText = context.getString(labelResId)
        requestLayout()
    }

    /**
     * Changes the label text.
     */
    fun setLabel(label: CharSequence?) {
        labelText = label
        requestLayout()
    }

    /**
     * Sets the prefix as the start compound drawable, using the current typeface, text colour and
     * size. The call replaces every compound drawable, so it also removes a suffix set by
     * setSuffix, and null removes them all.
     */
    fun setPrefix(prefix: String?) {
        if (prefix == null) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                TextDrawable(prefix, typeface, textColors.defaultColor, textSize),
                null,
                null,
                null
            )
            // Leaves a 2dp gap between the drawable and the text.
            compoundDrawablePadding = (2 * resources.displayMetrics.density).toInt()
        }
    }

    /**
     * Mirrors setPrefix on the end side, and likewise clears any prefix.
     */
    fun setSuffix(suffix: String?) {
        if (suffix == null) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                TextDrawable(suffix, typeface, textColors.defaultColor, textSize),
                null
            )
            compoundDrawablePadding = (2 * resources.displayMetrics.density).toInt()
        }
    }

    /**
     * Sets the maximum length and whether it is enforced with an input filter.
     */
    fun setMaxLength(maxLength: Int, enforced: Boolean) {
        // Assigning filters replaces every input filter on the field. A length filter is kept only
        // when maxLength is non-zero and enforced, so a limit that is not enforced still shows the
        // counter but lets the text run past it.
        this.maxLength = maxLength
        this.isMaxLengthEnforced = enforced
        filters = if (maxLength == 0 || !enforced) {
            arrayOf()
        } else {
            arrayOf(InputFilter.LengthFilter(this.maxLength))
        }
        requestLayout()
    }

    private fun updatePaintColors() {
        // The message uses the error colour while errorText is set and the light text colour
        // otherwise.
        infoPaint.color = if (errorText != null) {
            ContextCompat.getColor(context, R.color.error)
        } else {
            ContextCompat.getColor(context, R.color.light_text)
        }
        // These cases are checked in order, so an error outranks focus and focus outranks the
        // disabled state.
        labelPaint.color = when {
            errorText != null -> ContextCompat.getColor(context, R.color.error)
            isFocused -> ContextCompat.getColor(context, R.color.control)
            !isEnabled -> ContextCompat.getColor(context, R.color.light_text)
            else -> ContextCompat.getColor(context, R.color.body_text)
        }

        // Here the disabled state comes first, so a disabled field with an error still gets the
        // neutral ui_500 underline.
        underlinePaint.color = when {
            !isEnabled -> ContextCompat.getColor(context, R.color.ui_500)
            errorText != null -> ContextCompat.getColor(context, R.color.error)
            isFocused -> ContextCompat.getColor(context, R.color.control)
            else -> ContextCompat.getColor(context, R.color.ui_700)
        }

        // This is the same remaining count that onMeasure puts in the counter layout.
        val remaining = maxLength - (text?.toString()?.length ?: 0)
        // Over the limit the counter uses the error colour, and when focused the control colour.
        // Otherwise 0 is a fully transparent colour, so the counter is visible only when the field
        // is focused or over the limit.
        maxCharacterPaint.color = when {
            remaining < 0 -> ContextCompat.getColor(context, R.color.error)
            isFocused -> ContextCompat.getColor(context, R.color.control)
            else -> 0
        }
    }

    /**
     * Every constructor calls init after super, once the parent view is set up.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init(attrs)
    }
}
