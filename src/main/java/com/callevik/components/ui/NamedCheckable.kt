package com.callevik.components.ui

import android.widget.Checkable

/**
 * Interface representing a [Checkable] view that has a name.
 * Callers can implement this for simple change listener with.
 */
interface NamedCheckable : Checkable {

    /**
     * Set name for the view.
     */
    var name : String?

    /**
     * Set change listener for [setChecked] method.
     */
    fun setNamedChangeListener(changeListener: (NamedCheckable, Boolean) -> Unit)
}
