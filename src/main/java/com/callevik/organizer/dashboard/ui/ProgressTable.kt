/*
 * Shows a header progress bar with a title, above a list of at most maxItemsToShow progress rows.
 * Styling comes from XML attributes read once in init. showData drives a refresh: it animates the
 * header indicator, then attaches a new GenericProgressTableAdapter built from the current colors
 * and a truncated item list. The barColor setter pushes color changes to both the indicator and
 * any attached adapter. The animator and progressAnimationTarget are shared across setProgress
 * calls, so a new value cancels the running animation and replaces it.
 */
package com.callevik.organizer.dashboard.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.components.ui.DividerItemDecoration
import com.callevik.organizer.R
import com.callevik.organizer.databinding.DashboardProgressTableBinding
import kotlin.math.roundToInt

/**
 * Number of itemDetail entries shown when the maxItemsToShow attribute is absent.
 */
private const val DEFAULT_MAX_ITEMS_TO_SHOW = 3

open class ProgressTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyle
) {

    val binding: DashboardProgressTableBinding =
        DashboardProgressTableBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter only acts when the value changes, and it also updates an already attached adapter
     * so that existing rows follow the new color.
     */
    var barColor = ContextCompat.getColor(context, R.color.progress)
        set(value) {
            if (field != value) {
                field = value
                binding.progressIndicator.setColor(barColor)

                // also need to update the adapter
                (binding.recyclerView.adapter as? GenericProgressTableAdapter)?.let {
                    it.progressColor = value
                }
            }
        }
    /**
     * Taken from rowTextColor, or 0 when the attribute is absent, and handed to each adapter that
     * showData creates.
     */
    protected val textColor: Int
    var progressTitle: String? = null
        set(value) {
            field = value
            binding.progressTitle.visibility = if (value != null) View.VISIBLE else View.GONE
            binding.progressTitle.text = value
        }
    var headerTitle: String? = null
        set(value) {
            field = value
            binding.title.visibility = if (value != null) View.VISIBLE else View.GONE
            binding.title.text = value
        }

    var maxItemsToShow: Int

    var showHeaderProgress: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                binding.headerProgress.visibility = if (value) View.VISIBLE else View.GONE
            }
        }

    /**
     * Last value the header animated toward; setProgress skips starting a new animation when asked
     * for the same value again.
     */
    protected var progressAnimationTarget = 0
    protected var animator: ValueAnimator? = null
    protected val progressEndMargin: Int

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.ProgressTable)) {
            barColor = getColor(R.styleable.ProgressTable_rowProgressColor, ContextCompat.getColor(context, R.color.progress))
            textColor = getColor(R.styleable.ProgressTable_rowTextColor, 0)
            maxItemsToShow = getInt(R.styleable.ProgressTable_maxItemsToShow, DEFAULT_MAX_ITEMS_TO_SHOW)
            progressEndMargin = getDimensionPixelOffset(
                R.styleable.ProgressTable_emptyStateEndMargin,
                resources.getDimensionPixelOffset(R.dimen.progress_table_progress_row_arc_end_margin)
            )
            showHeaderProgress = getBoolean(R.styleable.ProgressTable_showHeaderBar, true)
            progressTitle = getString(R.styleable.ProgressTable_progressTitle)
            // The TypedArray must be recycled once every attribute has been read.
            recycle()
        }
        binding.progressIndicator.setColor(barColor)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, R.drawable.progress_table_rows_spacer, true))
        // Gives the layout editor preview a half-filled bar.
        if (isInEditMode) {
            binding.progressIndicator.setProgress(50)
            binding.progressIndicator.setMax(100)
        }
    }

    /**
     * The indicator works in hundredths, so its max is max * 100 and the animation target is
     * progress * 100. For example, 3 of 10 gives a max of 1000 and animates to 300. The text and
     * max are updated before the early return, so they stay current even when the value is
     * unchanged.
     */
    protected fun setProgress(progress: Int, max: Int) {
        binding.progressIndicator.setMax(max * 100)
        binding.progressIndicator.setShowText(true)
        binding.progressText.text = NumberUtils.getFormattedProgressString(progress, max)
        if (progressAnimationTarget == progress) {
            return
        }
        progressAnimationTarget = progress

        // Cancelling first stops two animators from writing the indicator progress at the same
        // time.
        animator?.cancel()

        // The animation starts from the indicator's current progress, not from zero, and
        // decelerates over 800 ms.
        animator = ObjectAnimator.ofFloat(binding.progressIndicator.progress.toFloat(), progress * 100f).apply {
            interpolator = DecelerateInterpolator()
            duration = 800
            addUpdateListener {
                binding.progressIndicator?.progress = (it.animatedValue as Float).roundToInt()
            }
            start()
        }
        binding.title.visibility = if (headerTitle != null) View.VISIBLE else View.GONE
        binding.title.text = headerTitle
    }

    /**
     * Each call builds a fresh adapter. take keeps only the first maxItemsToShow items, so 5 items
     * with a limit of 3 show 3 rows, while shorter lists show in full.
     */
    fun showData(data: GraphData) {
        setProgress(data.value, data.total)
        binding.recyclerView.apply {
            adapter = GenericProgressTableAdapter().apply {
                progressColor = barColor
                textColor = this@ProgressTable.textColor
                setData(data.itemDetail.take(maxItemsToShow))
            }
        }
        binding.title.visibility = if (headerTitle != null) View.VISIBLE else View.GONE
        binding.title.text = headerTitle
    }

    /**
     * Passing null hides the "see more" header control, and any listener shows it.
     */
    fun setOnHeaderClickListener(onClickListener: View.OnClickListener?) {
        binding.progressHeaderSeeMore.visibility = if (onClickListener != null) View.VISIBLE else View.GONE
        binding.progressHeaderSeeMore.setOnClickListener(onClickListener)
    }
}
