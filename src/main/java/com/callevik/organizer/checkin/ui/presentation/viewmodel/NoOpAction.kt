/*
 * Provides one shared action for callbacks that must do nothing.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel

/**
 * No-operation action.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
