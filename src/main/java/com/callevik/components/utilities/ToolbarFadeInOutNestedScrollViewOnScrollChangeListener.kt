/*
 * Fades a Toolbar's title, background and elevation in once a NestedScrollView scrolls
 * backgroundView up under the toolbar, and fades them out when it comes back. Each scroll picks a
 * target alpha of 0 or 1. Only a change of target cancels the running animator and starts a new
 * one from the current background alpha. The toolbar starts transparent, which matches
 * wantedAlpha.
 */
package com.callevik.components.utilities

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.components.R

open class ToolbarFadeInOutNestedScrollViewOnScrollChangeListener(
        val toolbar: Toolbar,
        val backgroundView : View)
    : NestedScrollView.OnScrollChangeListener {

    private var animator: ObjectAnimator? = null
    /**
     * Falls back to 0 when the toolbar has no context.
     */
    private var elevation: Float = toolbar.context?.resources?.getDimensionPixelSize(R.dimen.toolbar_elevation)?.toFloat() ?: 0F
    private var wantedAlpha: Float = 0F

    init {
        setToolbarAlpha(wantedAlpha)
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Example: a background of 600, a toolbar of 150 and a scrollY of 500 give -50, so the
        // alpha is 1. A scrollY of 400 gives 50, so the alpha is 0. A background that is not
        // visible forces -1, which keeps the toolbar opaque.
        val delta = if (backgroundView.visibility == View.VISIBLE) backgroundView.measuredHeight - scrollY - toolbar.measuredHeight else -1
        val alpha = if (delta < 0) 1F else 0F

        if (alpha != wantedAlpha) {
            animator?.cancel()
            // "toolbarAlpha" is resolved by ObjectAnimator through getToolbarAlpha/setToolbarAlpha
            ObjectAnimator.ofFloat(this, "toolbarAlpha", getToolbarAlpha(), alpha).apply {
                start()
                animator = this
            }
            wantedAlpha = alpha
        }
    }

    /**
     * Scales the 0–255 background alpha to 0–1; a toolbar without a background reads as 0.
     */
    fun getToolbarAlpha(): Float = (toolbar.background?.alpha?.toFloat() ?: 0F) / 0xFF

    open fun setToolbarAlpha(alpha: Float) {
        with(ResUtils.getColor(toolbar.context, android.R.attr.textColorPrimary)) {
            toolbar.setTitleTextColor(Color.argb((0xFF * alpha).toInt(), Color.red(this), Color.green(this), Color.blue(this)))
        }

        // mutate keeps this alpha from reaching other views that share the drawable's state.
        toolbar.background?.mutate()?.run {
            setAlpha((0xFF * alpha).toInt())
            toolbar.background = this
        }

        ViewCompat.setElevation(toolbar, elevation * alpha)
    }
}
