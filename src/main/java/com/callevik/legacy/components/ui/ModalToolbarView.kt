/*
 * Builds a horizontal toolbar in code: a close button followed by a single-line title, both white
 * on the toolbar background. The title comes from android:text and is set only when non-empty.
 * Callers reach both views through the public fields.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.callevik.legacy.components.R

class ModalToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val closeButton: ImageButton
    val title: TextView

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ModalToolbarView)
        val titleText = array.getString(R.styleable.ModalToolbarView_android_text)
        array.recycle()

        closeButton = ImageButton(context).apply {
            setBackgroundResource(R.color.transparent)
            // The button has a fixed height of 56dp, for example 147 px at a density of 2.625, and
            // its width wraps the icon.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (resources.displayMetrics.density * 56).toInt()
            ).apply {
                gravity = Gravity.CENTER
            }
            imageTintList = ContextCompat.getColorStateList(context, R.color.white)
            setImageResource(R.drawable.ic_cross_24dp)
        }

        title = TextView(context, null, R.style.body_large).apply {
            if (!titleText.isNullOrEmpty()) {
                text = titleText
            }
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = (resources.displayMetrics.density * 4).toInt()
                marginEnd = (resources.displayMetrics.density * 4).toInt()
                gravity = Gravity.CENTER
                // As the only weighted child, the title takes all width left after the button and
                // margins, so a long title is cut with an ellipsis instead of running past the
                // edge.
                weight = 0.1f
            }
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.START
            // This is applied before setTextColor, so white overrides the appearance's color.
            TextViewCompat.setTextAppearance(this, R.style.body_large)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        setBackgroundResource(R.drawable.toolbar_background)

        addView(closeButton)
        addView(title)
    }
}
