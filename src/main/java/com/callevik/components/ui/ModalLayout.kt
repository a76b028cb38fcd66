/*
 * Frame container that inflates one of several card layouts and pushes its own padding onto the
 * modal_background view. Children added later go into modal_content. Taps on the background run
 * backgroundClickListener or, if none is set, act as a back press.
 */
package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.callevik.components.R

class ModalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var backgroundClickListener: (ModalLayout.() -> Unit)? = null
    var cancelable: Boolean = false

    private var background: ViewGroup
    private var content: ViewGroup? = null

    init {
        val inflater = LayoutInflater.from(context)

        @LayoutRes
        var containerLayout = R.layout.modal_layout

        context.obtainStyledAttributes(attrs, R.styleable.ModalLayout).apply {
            val card = getInt(R.styleable.ModalLayout_cardLayout, 0)
            cancelable = getBoolean(R.styleable.ModalLayout_cancelable, true)

            // cardLayout values 0–4 pick a layout; any other value keeps modal_layout.
            containerLayout = when (card) {
                0 -> R.layout.modal_layout
                1 -> R.layout.modal_layout_tall
                2 -> R.layout.modal_layout_full_screen
                3 -> R.layout.modal_layout_full_screen_medium
                4 -> R.layout.modal_layout_full_wrap
                else -> containerLayout
            }

            recycle()
        }

        // content is still null here, so the inflated layout is added to this view itself through
        // the addView override.
        inflater.inflate(containerLayout, this, true)
        background = findViewById<View>(R.id.modal_background) as ViewGroup
        content = findViewById<View>(R.id.modal_content) as ViewGroup

        // The container's padding is added to the background's padding and then cleared. For
        // example, paddingTop 16 here plus 8 on modal_background gives the background 24.
        background.setPadding(
            background.paddingLeft + paddingLeft,
            background.paddingTop + paddingTop,
            background.paddingRight + paddingRight,
            background.paddingBottom + paddingBottom
        )
        setPadding(0, 0, 0, 0)

        // A set listener takes precedence. Otherwise only a cancelable modal inside a
        // FragmentActivity dismisses through onBackPressed; in other cases the tap does nothing.
        background.setOnClickListener {
            if (this.backgroundClickListener != null) {
                this.backgroundClickListener?.invoke(this)
            } else if (this.context is FragmentActivity && cancelable) {
                (this.context as FragmentActivity).onBackPressed()
            }
        }
    }

    /**
     * XML children and later additions land inside modal_content rather than beside the card.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (content == null) {
            super.addView(child, index, params)
        } else {
            content!!.addView(child, index, params)
        }
    }
}
