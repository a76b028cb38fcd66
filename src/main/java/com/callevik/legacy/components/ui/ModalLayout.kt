/*
 * Wraps its XML children in a modal card. It inflates one of five card layouts, moves its own
 * padding onto the card's background, then routes every later child into the card's content
 * container. A tap on the background goes to backgroundClickListener or, without one, calls
 * onBackPressed on a FragmentActivity when cancelable.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.callevik.legacy.components.R

class ModalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var modalBackground: ViewGroup
    private var content: ViewGroup? = null

    /**
     * The false initializer is overwritten in init, where the value defaults to true when the
     * attribute is missing.
     */
    var cancelable: Boolean = false
    var backgroundClickListener: ((ModalLayout) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        var modalLayoutStyle = R.layout.modal_layout

        val array = context.obtainStyledAttributes(attrs, R.styleable.ModalLayout)
        val cardLayoutOrdinal = array.getInt(R.styleable.ModalLayout_cardLayout, 0)
        cancelable = array.getBoolean(R.styleable.ModalLayout_cancelable, true)

        // Maps the cardLayout ordinal to a layout; any other value keeps modal_layout.
        when (cardLayoutOrdinal) {
            0 -> modalLayoutStyle = R.layout.modal_layout
            1 -> modalLayoutStyle = R.layout.modal_layout_tall
            2 -> modalLayoutStyle = R.layout.modal_layout_full_screen
            3 -> modalLayoutStyle = R.layout.modal_layout_full_screen_medium
            4 -> modalLayoutStyle = R.layout.modal_layout_full_wrap
        }

        array.recycle()

        // content is still null here, so addView sends the inflated card straight to this
        // FrameLayout rather than into the card itself.
        inflater.inflate(modalLayoutStyle, this, true)
        modalBackground = findViewById<View>(R.id.modal_background) as ViewGroup

        content = findViewById<View>(R.id.modal_content) as ViewGroup

        // Move this layout's padding onto the background
        modalBackground.setPadding(
            modalBackground.paddingLeft + paddingLeft,
            modalBackground.paddingTop + paddingTop,
            modalBackground.paddingRight + paddingRight,
            modalBackground.paddingBottom + paddingBottom
        )

        setPadding(0, 0, 0, 0)

        modalBackground.setOnClickListener {
            // invoke yields Unit, so the fallback runs only when no listener is set.
            this.backgroundClickListener?.invoke(this)
                ?: run {
                    if (context is FragmentActivity && cancelable) {
                        context.onBackPressed()
                    }
                }
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        content?.addView(child, index, params)
            ?: super.addView(child, index, params)
    }

}
