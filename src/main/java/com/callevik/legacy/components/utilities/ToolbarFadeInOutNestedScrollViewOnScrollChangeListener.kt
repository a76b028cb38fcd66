package com.callevik.legacy.components.utilities

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.components.R

/**
 * This class manages the fading in and out of a Toolbar within a given NestedScrollView.
 *
 * This animation will track a reference view and as soon as the Toolbar's text will intersect with
 * the background of that view the animation will be fading in the Toolbar.
 */
open class ToolbarFadeInOutNestedScrollViewOnScrollChangeListener(
        val toolbar: Toolbar,
        val backgroundView: View
) : NestedScrollView.OnScrollChangeListener {
    private var animator: ObjectAnimator? = null
    private var elevation: Float
    private var wantedAlpha = 0f

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The toolbar stays transparent while at least a toolbar's height of the background view
        // is still on screen; e.g. background 600px, toolbar 56px, scrollY 544 gives 56 and alpha
        // 0, scrollY 545 gives 1. A hidden background always gives 1.
        val newAlpha = if (backgroundView.visibility == View.VISIBLE && backgroundView.measuredHeight - scrollY >= toolbar.measuredHeight) 0f else 1f
        // Only a change of target starts an animation, so repeated scroll events in the same state
        // don't restart it.
        if (newAlpha != wantedAlpha) {
            // Cancelling first keeps two animators from writing the alpha at once; the new one
            // starts from the current value, so a reversal mid-fade continues smoothly.
            animator?.cancel()
            animator = ObjectAnimator.ofFloat(this, "toolbarAlpha", toolbarAlpha, newAlpha).also { it.start() }
            wantedAlpha = newAlpha
        }
    }

    // Invoked by the ObjectAnimator through the "toolbarAlpha" property name
    open fun setToolbarAlpha(alpha: Float) {
        toolbar.apply {
            val backgroundColor = ResUtils.getColor(context, android.R.attr.textColorPrimary)
            val intAlpha = (255f * alpha).toInt()
            setTitleTextColor(
                    Color.argb(intAlpha, Color.red(backgroundColor),
                            Color.green(backgroundColor), Color.blue(backgroundColor))
            )
            // Mutating keeps the alpha change from leaking into other views sharing the same
            // drawable state.
            background = background?.mutate()?.apply { setAlpha(intAlpha) }
            // Elevation scales with alpha so no shadow is drawn while the toolbar is transparent.
            ViewCompat.setElevation(this, this@ToolbarFadeInOutNestedScrollViewOnScrollChangeListener.elevation * alpha)
        }
    }

    /**
     * Read back from the background alpha, so it reflects the on-screen value even mid-animation;
     * a missing background counts as 0.
     */
    val toolbarAlpha: Float
        get() = (toolbar.background?.alpha?.toFloat() ?: 0f) / 255f

    init {
        val resources = toolbar.context?.resources
        // Without resources the elevation falls back to 0, so no shadow is ever shown.
        elevation = resources?.getDimensionPixelSize(R.dimen.toolbar_elevation)?.toFloat() ?: 0f
        wantedAlpha = 0f
        // Starts transparent so the first scroll event only animates when the toolbar must appear.
        setToolbarAlpha(0f)
    }
}
