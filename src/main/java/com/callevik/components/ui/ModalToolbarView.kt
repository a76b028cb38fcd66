/*
 * Builds a horizontal toolbar in code, with a white close button followed by a single-line white
 * title taken from android:text.
 */
package com.callevik.components.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.callevik.components.R

class ModalToolbarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val closeButton: ImageButton
    val title: TextView

    init {
        // This local shadows the title property and only carries the attribute value into the
        // TextView below.
        val title: CharSequence?
        context.obtainStyledAttributes(attrs, R.styleable.ModalToolbarView).apply {
            title = getString(R.styleable.ModalToolbarView_android_text)
            recycle()
        }

        closeButton = ImageButton(context).apply {
            setBackgroundResource(R.color.transparent)
            // The button is 56dp tall and as wide as its icon.
            layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (resources.displayMetrics.density * 56).toInt()).apply {
                gravity = Gravity.CENTER
            }
            imageTintList = ContextCompat.getColorStateList(context, R.color.white)
            setImageResource(R.drawable.ic_cross_24dp)
        }

        this.title = TextView(context, null, R.style.body_large).apply {
            if (title?.isNotEmpty() == true) {
                text = title
            }

            layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart = (resources.displayMetrics.density * 4).toInt()
                marginEnd = (resources.displayMetrics.density * 4).toInt()
                gravity = Gravity.CENTER
                // The title is the only weighted child, so it takes all the width left over after
                // the close button.
                weight = .1f
            }
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.START
            // The text appearance is applied first, so the white color set next overrides any
            // color it contains.
            TextViewCompat.setTextAppearance(this, R.style.body_large)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        setBackgroundResource(R.drawable.toolbar_background)
        addView(closeButton)
        addView(this.title)
    }
}
