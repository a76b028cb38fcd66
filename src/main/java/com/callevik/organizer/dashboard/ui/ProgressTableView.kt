/*
 * Renders one progress row: a colored indicator, a title and a value text. The expected order is
 * setColors once, then for each bind resetAnimation, followed by setTitle and either
 * setUnlimitedProgress or setProgress. resetAnimation and setProgress share the animator and
 * progressAnimationTarget, so a reset both stops any running animation and lets the next value
 * animate.
 */
package com.callevik.organizer.dashboard.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.organizer.databinding.DashboardProgressTableViewBinding
import kotlin.math.roundToInt

class ProgressTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    val binding: DashboardProgressTableViewBinding = DashboardProgressTableViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var animator: ValueAnimator? = null
    // sentinel meaning no animation has been started yet
    private var progressAnimationTarget = -11111
    private var textColor: Int

    init {
        // Until setColors is called, the remembered text color is the one the layout gave the text
        // view.
        textColor = binding.progressText.currentTextColor
    }

    fun setColors(startColor: Int, newTextColor: Int) {
        textColor = newTextColor
        binding.progressIndicator.setColor(startColor)
    }

    fun setTitle(title: String) {
        binding.progressTitle.text = title
    }

    /**
     * The target is set to a value that ordinary counts never equal, so the next setProgress
     * passes its equality check. Max 1 with progress 0 shows an empty bar.
     */
    fun resetAnimation() {
        progressAnimationTarget = -10000
        binding.progressIndicator.setMax(1)
        binding.progressIndicator.setProgress(0)
        animator?.cancel()
    }

    /**
     * Shows the raw count with the remembered text color and turns on the indicator's ellipsis;
     * the bar's progress is left as it was.
     */
    fun setUnlimitedProgress(sold: Int) {
        binding.progressText.text = sold.toString()
        binding.progressText.setTextColor(textColor)
        binding.progressIndicator.setShowEllipsis(true)
    }

    /**
     * Values are scaled by 100, as in ProgressTable: 7 of 20 sets max 2000 and target 700. With
     * animate false the bar jumps straight to the target, but progressAnimationTarget is still
     * recorded.
     */
    fun setProgress(progress: Int, max: Int, animate: Boolean) {
        binding.progressText.text = NumberUtils.getFormattedProgressString(progress, max)
        binding.progressIndicator.setMax(max * 100)
        if (progressAnimationTarget == progress) {
            return
        }
        progressAnimationTarget = progress

        animator?.cancel()

        if (animate) {
            animator = ObjectAnimator.ofFloat(binding.progressIndicator.progress.toFloat(), progress * 100f).apply {
                interpolator = DecelerateInterpolator()
                duration = 800
                addUpdateListener {
                    binding.progressIndicator?.progress = (it.animatedValue as Float).roundToInt()
                }
                start()
            }
        } else {
            binding.progressIndicator.setProgress(progress * 100)
        }
    }
}
