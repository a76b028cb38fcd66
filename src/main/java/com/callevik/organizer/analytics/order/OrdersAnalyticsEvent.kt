/*
 * Defines the order analytics events under the REFUND_FLOW category; RefundOptionsSaved is the
 * only one and sends OPTIONS_SAVED as its action.
 */
package com.callevik.organizer.analytics.order

import com.callevik.organizer.analytics.OrganizerAnalyticsAction
import com.callevik.organizer.analytics.OrganizerAnalyticsCategory
import com.callevik.organizer.analytics.OrganizerAnalyticsEvent

/**
 * The category is fixed here, so each subtype supplies only its action.
 */
sealed class OrdersAnalyticsEvent(action: OrganizerAnalyticsAction) :
    OrganizerAnalyticsEvent(OrganizerAnalyticsCategory.REFUND_FLOW, action) {
    data object RefundOptionsSaved : OrdersAnalyticsEvent(OrganizerAnalyticsAction.OPTIONS_SAVED)
}
