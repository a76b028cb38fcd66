/*
 * Models a check-in outcome for display: each variant carries a string resource id through
 * messageRes, and Late and TimeBound add text plus a dismissal callback.
 */
package com.callevik.organizer.checkin.ui.contract

import androidx.annotation.StringRes

sealed class CheckInStatusUIModel(
    open val messageRes: Int
) {
    data class Success(
        @StringRes override val messageRes: Int
    ) : CheckInStatusUIModel(messageRes)

    data class Error(
        @StringRes override val messageRes: Int
    ) : CheckInStatusUIModel(messageRes)

    data class Warning(
        @StringRes override val messageRes: Int
    ) : CheckInStatusUIModel(messageRes)

    data class Late(
        val lateBy: String,
        @StringRes override val messageRes: Int,
        val onLateDismissed: () -> Unit,
    ) : CheckInStatusUIModel(messageRes)

    /**
     * Equality compares the dismissal lambda, so two instances are equal only when they share the
     * same lambda object.
     */
    data class TimeBound(
        val timeBoundMessage: String,
        @StringRes override val messageRes: Int,
        val isOnTime: Boolean,
        val onTimeBoundDismissed: () -> Unit,
    ) : CheckInStatusUIModel(messageRes)
}
