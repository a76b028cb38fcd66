/*
 * A placeholder dashboard card that inflates the preview layout and has no data to show. Its
 * refresh does nothing. Nested P1 to P4 classes extend it and differ only in the column count they
 * report, one through four. Hosts choose a variant by the width they need.
 */
package com.callevik.organizer.dashboard2.fragments.utilities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.callevik.organizer.databinding.Dashboard2PreviewWidgetBinding
import com.callevik.organizer.event.domain.GetCheckInCounts
import com.callevik.shared.fragments.CommonFragment

/**
 * Open so the nested size variants can extend it; this base class does not override columnCount
 * itself.
 */
open class PreviewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetView<Dashboard2PreviewWidgetBinding>(context, attrs, defStyleAttr) {

    override fun getCardView() = binding.content

    override fun createView(): Dashboard2PreviewWidgetBinding {
        return Dashboard2PreviewWidgetBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Empty on purpose in effect: the preview layout has nothing bound to data.
     */
    override fun refresh(fragment: CommonFragment<*>, getCheckInCounts: GetCheckInCounts) {

    }

    /**
     * Spans one column.
     */
    class P1 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : PreviewWidget(context, attrs, defStyleAttr) {
        override val columnCount: Int
            get() = 1
    }
    /**
     * Spans two columns.
     */
    class P2 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : PreviewWidget(context, attrs, defStyleAttr) {
        override val columnCount: Int
            get() = 2
    }
    /**
     * Spans three columns.
     */
    class P3 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : PreviewWidget(context, attrs, defStyleAttr) {
        override val columnCount: Int
            get() = 3
    }
    /**
     * Spans four columns.
     */
    class P4 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : PreviewWidget(context, attrs, defStyleAttr) {
        override val columnCount: Int
            get() = 4
    }
}
