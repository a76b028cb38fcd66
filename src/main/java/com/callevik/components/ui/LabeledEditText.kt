/*
 * An EditText that draws its own underline, a label row above the text and an info or error row
 * below it, with a remaining-character counter at the opposite end of that row. onMeasure builds a
 * StaticLayout for each row and, unless the height is EXACTLY, grows the measured height by the
 * rows' heights. onDraw reuses those layouts to place the underline and rows and shifts the
 * inherited text drawing between them. Setters for label, error, info and max length store the
 * value and call requestLayout so the next measure rebuilds the layouts. updatePaintColors picks
 * every row's color from error, focus and enabled state before each measure and draw.
 */
package com.callevik.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.callevik.components.R
import com.callevik.components.utilities.SimpleTextWatcher
import com.callevik.components.utilities.setTextAppearance
import java.text.NumberFormat
import kotlin.math.max
import kotlin.math.roundToInt

open class LabeledEditText : CustomTypeFaceEditText {

    companion object
    {
        // Stroke widths in dp, scaled by screen density in onDraw; a focused field's underline is
        // twice as thick.
        private const val NORMAL_STROKE_WEIGHT_DP = 1
        private const val FOCUS_STROKE_WEIGHT_DP = 2
    }

    private var labelText: CharSequence? = null
    private var errorText: CharSequence? = null
    /**
     * Shown in the bottom row only while errorText is null; the setter requests layout because the
     * row's height can change.
     */
    var infoText: CharSequence? = null
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * A value of 0 or less hides the counter; assigning this property directly changes only the
     * counter, while setMaxLength also updates the input filters.
     */
    var maxLength: Int = 0
    private val labelPaint = TextPaint()
    private val infoPaint = TextPaint()
    private val maxCharacterPaint = TextPaint()
    private val underlinePaint = Paint()

    /**
     * Rebuilt on every onMeasure and null before the first one, so onDraw treats each as optional.
     */
    private var labelLayout: StaticLayout? = null
    private var infoLayout: StaticLayout? = null
    private var maxLengthLayout: StaticLayout? = null

    /**
     * While true, a blank bottom row is reserved even with no error or info, so the field's height
     * stays the same when an error appears.
     */
    private var isErrorEnabled: Boolean = true
    var isMaxLengthEnforced: Boolean = false
        private set

    /**
     * The info text and the counter share one row, so its height is the taller of the two, or 0
     * when neither exists.
     */
    private val infoHeight get() = max(infoLayout?.height ?: 0, maxLengthLayout?.height ?: 0)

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

    private fun init(attrs: AttributeSet?) {
        // The default background is removed because onDraw paints the underline itself.
        background = null
        setPadding(
            paddingLeft,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt(),
            paddingRight,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics).toInt()
        )
        // Lets the text wrap onto many lines instead of scrolling sideways.
        setHorizontallyScrolling(false)
        maxLines = 1000

        labelPaint.isAntiAlias = true
        labelPaint.setTextAppearance(context, R.style.caption)
        infoPaint.isAntiAlias = true
        infoPaint.setTextAppearance(context, R.style.body_small)
        maxCharacterPaint.isAntiAlias = true
        maxCharacterPaint.setTextAppearance(context, R.style.body_small__bold)
        underlinePaint.style = Paint.Style.FILL

        addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // The counter text changes with each keystroke, so it must be rebuilt by a fresh
                // measure.
                if (maxLength > 0) {
                    requestLayout()
                }
            }
        })

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.LabeledEditText)
            labelText = ta.getString(R.styleable.LabeledEditText_android_label)
            errorText = ta.getString(R.styleable.LabeledEditText_error)
            // Goes through the infoText setter, which also requests layout.
            infoText = ta.getString(R.styleable.LabeledEditText_infoText)
            isErrorEnabled = ta.getBoolean(R.styleable.LabeledEditText_errorEnabled, true)
            // From XML the limit is enforced unless maxLengthEnforced says otherwise, while the
            // property itself starts as false.
            setMaxLength(
                ta.getInt(R.styleable.LabeledEditText_android_maxLength, 0),
                ta.getBoolean(R.styleable.LabeledEditText_maxLengthEnforced, true)
            )

            // A single line with an end ellipsis while empty lets a long hint be cut off; the
            // watcher below switches to 1000 lines once text exists and back to one line when it
            // is cleared.
            if (ta.getBoolean(R.styleable.LabeledEditText_ellipsizeHint, false)) {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END

                addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                        val containsText = length() > 0
                        val multiLine = maxLines != 1

                        if (containsText && !multiLine) {
                            maxLines = 1000
                        } else if (!containsText && multiLine) {
                            maxLines = 1
                        }
                    }
                })
            }

            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // draw the underline
        updatePaintColors()
        // With density 2.0, a focused field gets a 4 px underline and an unfocused one 2 px.
        val underlineDensity = resources.displayMetrics.density * (if (isFocused) {
            FOCUS_STROKE_WEIGHT_DP
        } else {
            NORMAL_STROKE_WEIGHT_DP
        })
        // The underline's bottom edge sits right above the bottom row.
        val bottom = measuredHeight - infoHeight
        val underlineHeight = underlineDensity.roundToInt()
        canvas.drawRect(
            paddingLeft.toFloat(),
            bottom - underlineHeight.toFloat(),
            (measuredWidth - paddingRight).toFloat(),
            bottom.toFloat(),
            underlinePaint
        )

        // draw the label
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), 0f)
        labelLayout?.draw(canvas)
        canvas.restore()

        // draw the infoLayout and maxCharLayout
        canvas.save()
        // Both bottom layouts share one origin; the counter is built with opposite alignment, so
        // it lands at the far end of the row.
        canvas.translate(paddingLeft.toFloat(), (canvas.height - infoHeight).toFloat())
        infoLayout?.draw(canvas)
        maxLengthLayout?.draw(canvas)
        canvas.restore()

        // draw the EditText
        canvas.save()
        // Moves the text by half the difference between the space above it and the space below it;
        // a 40 px label, 10 px top padding, 30 px info row and 12 px bottom padding give (40 + 10
        // - 30 - 12) / 2 = 4 px down.
        canvas.translate(
            0f,
            (((labelLayout?.height ?: 0) + paddingTop - infoHeight - paddingBottom) / 2f)
        )
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val textLayoutWidth = measuredWidth - paddingLeft - paddingRight
        // The field part is never shorter than the labeled_edit_text_field_height dimension.
        val height = max(
            measuredHeight,
            resources.getDimensionPixelSize(R.dimen.labeled_edit_text_field_height)
        )

        updatePaintColors()

        // Layouts are rebuilt under every height spec; with an EXACTLY height the super-measured
        // size is kept.
        labelLayout = StaticLayout(
            labelText?.toString() ?: " ",
            labelPaint,
            textLayoutWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0.05f,
            false
        )
        // The error takes precedence over the info text; when neither exists, a blank line is kept
        // only while errors are enabled, and otherwise there is no bottom row.
        val text = errorText?.toString() ?: infoText?.toString() ?: if (isErrorEnabled) " " else null
        infoLayout = text?.let { StaticLayout(it, infoPaint, textLayoutWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false) }
        maxLengthLayout = if (maxLength > 0)
            // Shows maxLength minus the current length, formatted for the locale: a limit of 100
            // with 30 characters shows 70, and it goes negative if the limit is not enforced and
            // is exceeded.
            StaticLayout(NumberFormat.getInstance().format((maxLength - (this.text?.length ?: 0)).toLong()), maxCharacterPaint, textLayoutWidth, Layout.Alignment.ALIGN_OPPOSITE, 1f, 0f, false)
        else null
        // Only a non-exact height is grown by the label and bottom rows.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(measuredWidth, height + (labelLayout?.height ?: 0) + infoHeight)
        }
    }

    /**
     * Returns this class's own error text, not TextView's built-in error.
     */
    override fun getError(): CharSequence? {
        return errorText
    }

    /**
     * super is not called, so TextView's error popup is never used; the text is drawn in the
     * bottom row.
     */
    override fun setError(value: CharSequence?) {
        errorText = value
        requestLayout()
    }

    fun clearError() {
        errorText = null
        requestLayout()
    }

    /**
     * A null resource id clears the error.
     */
    fun setError(@StringRes errorRes: Int?) {
        errorRes?.let {
            errorText = context.getString(errorRes)
            requestLayout()
        } ?: run {
            errorText = null
            requestLayout()
            invalidate()
        }
    }

    fun setLabel(@StringRes labelTextRes: Int) {
        labelText = context.getString(labelTextRes)
        requestLayout()
    }

    fun setLabel(labelText: CharSequence?) {
        this.labelText = labelText
        requestLayout()
    }

    /**
     * Sets the left compound drawable and clears the other three, so setting a prefix also removes
     * a suffix; the 2 dp padding is set only when a drawable exists.
     */
    fun setPrefix(prefix: String?) {
        val drawable = prefix?.let {
            TextDrawable(it, typeface, textColors.defaultColor, textSize)
        }
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        if (drawable != null) {
            compoundDrawablePadding = (resources.displayMetrics.density * 2).toInt()
        }
    }

    /**
     * Mirrors setPrefix on the right side, so setting a suffix also removes a prefix.
     */
    fun setSuffix(suffix: String?) {
        val drawable = suffix?.let {
            TextDrawable(
                it,
                typeface,
                textColors.defaultColor,
                textSize
            )
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        if (drawable != null) {
            compoundDrawablePadding = (resources.displayMetrics.density * 2).toInt()
        }
    }

    fun setMaxLength(maxLength: Int, maxLengthEnforced: Boolean) {
        this.maxLength = maxLength
        isMaxLengthEnforced = maxLengthEnforced
        // Replaces the whole filter array: an empty array when there is no limit or it is not
        // enforced, otherwise one length filter.
        filters = if (maxLength == 0 || !maxLengthEnforced) {
            arrayOf()
        } else {
            arrayOf(InputFilter.LengthFilter(this.maxLength))
        }
        requestLayout()
    }

    private fun updatePaintColors() {
        // Order matters in each when: an error outranks focus, and focus outranks the enabled
        // check.
        infoPaint.color = when {
            errorText != null -> ContextCompat.getColor(context, R.color.error)
            else -> ContextCompat.getColor(context, R.color.light_text)
        }
        labelPaint.color = when {
            errorText != null -> ContextCompat.getColor(context, R.color.error)
            isFocused -> ContextCompat.getColor(context, R.color.control)
            isEnabled.not() -> ContextCompat.getColor(context, R.color.light_text)
            else -> ContextCompat.getColor(context, R.color.body_text)
        }
        // Unlike the label, a disabled underline shows the disabled color even when there is an
        // error.
        underlinePaint.color = when {
            isEnabled.not() -> ContextCompat.getColor(context, R.color.ui_500)
            errorText != null -> ContextCompat.getColor(context, R.color.error)
            isFocused -> ContextCompat.getColor(context, R.color.control)
            else -> ContextCompat.getColor(context, R.color.ui_700)
        }
        // The counter turns to the error color once over the limit, and is otherwise transparent
        // unless focused, so it is visible only while editing or over the limit.
        maxCharacterPaint.color = when {
            maxLength - (text?.toString()?.length ?: 0) < 0 -> ContextCompat.getColor(context, R.color.error)
            isFocused -> ContextCompat.getColor(context, R.color.control)
            else -> Color.TRANSPARENT
        }
    }
}
