/*
 * Base card view for dashboard widgets that inflates a subclass binding, rounds the corners of the
 * subclass's card view and sizes itself as a flexbox item. All of this setup happens once in the
 * constructor, so subclasses only supply the binding, the card view and the column count, and the
 * dashboard later calls refresh to reload their data.
 */
package com.callevik.organizer.dashboard2.fragments.utilities

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.callevik.legacy.common.utilities.dpTpPixel
import com.callevik.legacy.components.kotlin.roundCorners
import com.callevik.organizer.R
import com.callevik.organizer.event.domain.GetCheckInCounts
import com.callevik.shared.fragments.CommonFragment
import com.google.android.flexbox.FlexboxLayout

abstract class WidgetView<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    open val columnCount: Int
        get() = 1
    open val needsEventSelected: Boolean
        get() = false

    var binding: B

    init {
        // createView, getCardView and columnCount run from this base constructor before
        // subclass fields are set. Overrides must not read subclass state.
        binding = createView()
        getCardView().roundCorners(context.resources.getDimension(R.dimen.dashboard_corner_radius))
        addView(binding.root)
        // Adds 4 dp of padding on every side, which acts as the gap between neighbouring cards.
        context.dpTpPixel(4).let { setPadding(it, it, it, it) }
        fixLayoutParams()
    }

    private fun fixLayoutParams() {
        val layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // One column gives a basis of 0.24 of the row and two columns give 0.48, so about four
        // single-column cards fit per row; flexGrow then stretches them to fill any leftover
        // space.
        layoutParams.flexBasisPercent = (columnCount * 24f) / 100
        layoutParams.flexGrow = 1f
        this.layoutParams = layoutParams
    }

    abstract fun getCardView(): View
    abstract fun createView(): B
    abstract fun refresh(fragment: CommonFragment<*>, getCheckInCounts: GetCheckInCounts)
}
