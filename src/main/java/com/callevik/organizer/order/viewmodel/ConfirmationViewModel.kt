/*
 * Records whether sending guest details by email succeeded or failed. Each method forwards exactly
 * one fixed event to the injected guest-list analytics. The view model keeps no state of its own.
 */
package com.callevik.organizer.order.viewmodel

import androidx.lifecycle.ViewModel
import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics
import com.callevik.features.guestlist.ui.analytics.GuestListAnalyticsEvent
import javax.inject.Inject

class ConfirmationViewModel @Inject
internal constructor(private val guestListAnalytics: GuestListAnalytics) : ViewModel() {

    fun trackGuestDetailEmailSuccess() {
        guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestDetailsEmailSendSuccess)
    }

    fun trackGuestDetailEmailFailure() {
        guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestDetailsEmailSendFailure)
    }
}
