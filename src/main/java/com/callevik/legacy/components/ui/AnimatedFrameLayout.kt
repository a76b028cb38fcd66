package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A FrameLayout that fades in when it becomes visible and fades out before it is hidden.
 */
open class AnimatedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun setVisibility(visibility: Int) {
        animate().cancel()
        if (visibility == View.VISIBLE) {
            if (getVisibility() != View.VISIBLE) {
                alpha = 0f
            }
            super.setVisibility(visibility)
            animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start()
        } else if (getVisibility() == View.VISIBLE && isAttachedToWindow) {
            // Hidden only once the fade ends, so the view stays in place while it fades.
            animate().alpha(0f).setDuration(ANIMATION_DURATION_MS).withEndAction {
                super.setVisibility(visibility)
                alpha = 1f
            }.start()
        } else {
            super.setVisibility(visibility)
        }
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 200L
    }
}
