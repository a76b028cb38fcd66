/*
 * Reduces a full Event to a lighter view that holds its info, organizer and tags plus exactly one
 * single session. The secondary constructor chooses that session. A single-session event keeps its
 * own session, and a repeating one uses its first session. If a repeating event has no first
 * session, it uses a placeholder from createDefaultSession. The update methods return a new
 * BasicEvent with one part replaced through that part's own update call, and pass the other three
 * parts unchanged.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.features.eventdetail.domain.analytics.ListingAnalyticsLabel
import com.callevik.android.features.eventsignals.model.EventSignal
import com.callevik.android.language.core.time.DateTimeRange

class BasicEvent(
    val info: EventInfo,
    val organizer: Organizer,
    val session: EventSessions.Single,
    val tags: List<Tag>
) {

    companion object {
        /**
         * The placeholder copies the series id, event id and URL from the event. Everything else
         * is empty or neutral: no pricing, hidden not-available ticketing, no refunds, an invalid
         * schedule, no signals, no discount, no promo code and a to-be-announced venue.
         */
        private fun createDefaultSession(event: Event): EventSessions.Single = EventSessions.Single(
            seriesId = event.sessions.seriesId,
            id = event.info.id,
            ticketing = Ticketing(
                eventId = event.info.id,
                by = "",
                url = event.info.url,
                externallyTicketed = false,
                checkoutFlow = CheckoutFlow.OTHER,
                pricing = Pricing.NoPricing,
                status = TicketingStatus.NotAvailable.Hidden,
                refundPolicy = RefundPolicy(
                    description = "",
                    type = RefundPolicyType.NO_REFUNDS
                ),
                ticketingLabel = ListingAnalyticsLabel.TICKET_TYPE_UNKNOWN,
                useAllInPrice = false,
                showWaitList = false
            ),
            schedule = DateTimeRange.Invalid,
            urgencySignals = UrgencySignals(
                categories = listOf(),
                messages = listOf()
            ),
            eventSignal = EventSignal.NONE,
            discount = EventDiscount.NoDiscount,
            url = event.info.url,
            digitalUrl = "",
            isPromoCode = false,
            venue = Venue.ToBeAnnounced
        )
    }

    // A repeating event without a first session falls back to a default placeholder session
    constructor(event: Event) : this(
        event.info,
        event.organizer,
        when (event.sessions) {
            is EventSessions.Repeating -> event.sessions.first ?: createDefaultSession(event)
            is EventSessions.Single -> event.sessions
        },
        event.tags
    )

    /**
     * The same session object is reused here. Only info or organizer carries a like, follow or
     * friend-count change.
     */
    fun updateLikeStatus(status: Boolean): BasicEvent = BasicEvent(info.updateLikeStatus(status), organizer, session, tags)

    fun updateFollowStatus(status: Boolean): BasicEvent = BasicEvent(info, organizer.updateFollowStatus(status), session, tags)

    fun updateNumberFriends(numberOfFriends: Int) = BasicEvent(info.updateNumberFriends(numberOfFriends), organizer, session, tags)
}
