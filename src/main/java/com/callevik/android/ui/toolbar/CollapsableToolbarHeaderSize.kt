package com.callevik.android.ui.toolbar

/**
 * Different sizes to apply for the collapsable toolbar header size.
 */
sealed class CollapsableToolbarHeaderSize {

    /**
     * Sizes run from largest to smallest; the objects carry no values of their own, so callers
     * choose the dimensions.
     */
    object XLarge : CollapsableToolbarHeaderSize()

    object Large : CollapsableToolbarHeaderSize()

    object Medium : CollapsableToolbarHeaderSize()

    object Small : CollapsableToolbarHeaderSize()

    object XSmall : CollapsableToolbarHeaderSize()
}
