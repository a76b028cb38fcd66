/*
 * A four-column dashboard card with two options, details and shape, that work as a two-way toggle,
 * plus a refresh button. The views built in createView send taps on either option to switch, which
 * flips optionSelected. The setter repaints the highlight, and switch then reports the new mode to
 * onSelectionChange. Refresh taps go straight to onRefreshClick. A dashboard refresh only
 * repaints, ignoring its fragment and counts.
 */
package com.callevik.organizer.dashboard2.fragments.utilities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.callevik.legacy.components.kotlin.roundCorners
import com.callevik.legacy.components.utilities.animateLayoutChanges
import com.callevik.organizer.R
import com.callevik.organizer.databinding.Dashboard2ConfigWidgetBinding
import com.callevik.organizer.event.domain.GetCheckInCounts
import com.callevik.shared.fragments.CommonFragment

class ConfigWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetView<Dashboard2ConfigWidgetBinding>(context, attrs, defStyleAttr) {

    /**
     * The two toggle states; DETAILS is the starting value.
     */
    enum class Mode { DETAILS, SHAPE }
    /**
     * Assigning this from outside repaints at once but never calls onSelectionChange; only switch
     * notifies.
     */
    var optionSelected = Mode.DETAILS
        set(value) {
            field = value
            refreshUI()
        }

    /**
     * Left null, a mode change still repaints but nobody is told.
     */
    var onSelectionChange: ((Mode) -> Unit)? = null
    var onRefreshClick: (() -> Unit)? = null

    override val columnCount: Int
        get() = 4

    override fun getCardView() = binding.content

    override fun createView(): Dashboard2ConfigWidgetBinding {
        return Dashboard2ConfigWidgetBinding.inflate(LayoutInflater.from(context), this, false).also {
            it.details.roundCorners(context.resources.getDimension(R.dimen.dashboard_corner_radius))
            it.shape.roundCorners(context.resources.getDimension(R.dimen.dashboard_corner_radius))
            // Both options call switch, so tapping the already highlighted option also flips the
            // mode.
            it.details.setOnClickListener{ switch() }
            it.shape.setOnClickListener{ switch() }
            it.refresh.setOnClickListener{ onRefreshClick?.invoke() }
        }
    }

    /**
     * Both arguments are unused; this only re-applies the highlight for the current mode.
     */
    override fun refresh(fragment: CommonFragment<*>, getCheckInCounts: GetCheckInCounts) {
        refreshUI()
    }

    // Toggles between the two modes and notifies the listener
    fun switch() {
        // DETAILS becomes SHAPE and SHAPE becomes DETAILS.
        optionSelected = if (optionSelected == Mode.DETAILS) Mode.SHAPE else Mode.DETAILS
        refreshUI()
        onSelectionChange?.invoke(optionSelected)
    }

    fun refreshUI() {
        // The selected option takes the background colour and the other takes ui_200, so exactly
        // one looks active.
        val selectedColor = ContextCompat.getColor(context, R.color.background)
        val deselectedColor = ContextCompat.getColor(context, R.color.ui_200)
        when (optionSelected) {
            Mode.DETAILS -> {
                binding.details.setBackgroundColor(selectedColor)
                binding.shape.setBackgroundColor(deselectedColor)
            }
            Mode.SHAPE -> {
                binding.details.setBackgroundColor(deselectedColor)
                binding.shape.setBackgroundColor(selectedColor)
            }
        }
        getCardView().animateLayoutChanges()
    }
}
