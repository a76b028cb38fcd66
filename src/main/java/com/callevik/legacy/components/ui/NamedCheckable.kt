package com.callevik.legacy.components.ui

import android.widget.Checkable

/**
 * A [Checkable] component that has a name
 */
interface NamedCheckable : Checkable {
    /**
     * Reports the checkable itself along with its new checked state.
     */
    fun setNamedChangeListener(changeListener: (NamedCheckable, Boolean) -> Unit)

    var name: String?
}
