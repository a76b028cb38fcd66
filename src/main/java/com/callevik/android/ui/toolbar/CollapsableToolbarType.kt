package com.callevik.android.ui.toolbar

/**
 * Different types of behavior for a collapsable toolbar.
 */
sealed class CollapsableToolbarType {

    /**
     * @param headerTitle Title to show on the header.
     * @param headerSize Size of the heading to apply.
     */
    class Header(
        val headerTitle: String,
        val headerSize: CollapsableToolbarHeaderSize,
    ) : CollapsableToolbarType()
}
