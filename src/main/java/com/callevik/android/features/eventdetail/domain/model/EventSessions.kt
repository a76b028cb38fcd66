/*
 * Models an event's sessions as either one Single or a paged Repeating list, and computes the
 * shared values lazily from whichever variant is present. The plus operators merge sessions: they
 * join both lists and pass the result through coalesce, which drops repeated URLs and sorts by
 * schedule. A merge that leaves one session collapses back to a Single. Only a Repeating carries a
 * nextPage cursor.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.features.eventsignals.model.EventSignal
import com.callevik.android.language.core.time.DateTimeRange

sealed class EventSessions(
    val seriesId: String = "",
    val nextPage: Map<String, String> = emptyMap()
) {

    /**
     * For a Repeating this is its first listed session, so it is null when the list is empty;
     * currency and by then fall back to "".
     */
    val first: Single? by lazy {
        when (this) {
            is Single -> this
            is Repeating -> sessions.firstOrNull()
        }
    }

    val hasNextPage: Boolean by lazy {
        when (this) {
            is Repeating -> nextPage.isNotEmpty()
            is Single -> false
        }
    }

    val currency: String by lazy {
        first?.ticketing?.pricing?.currency ?: ""
    }

    val by: String by lazy {
        first?.ticketing?.by ?: ""
    }

    val hasSeries: Boolean by lazy {
        seriesId.isNotEmpty()
    }

    val valid: Boolean by lazy {
        when (this) {
            is Single -> true
            is Repeating -> sessions.isNotEmpty()
        }
    }

    val count: Int by lazy {
        when (this) {
            is Repeating -> sessions.size
            is Single -> 1
        }
    }

    /**
     * Calls block only for a Repeating with a non-empty cursor; a Single never calls it.
     */
    inline fun onNextPage(block: (nextPage: Map<String, String>) -> Unit) {
        if (hasNextPage) {
            block(nextPage)
        }
    }

    operator fun plus(other: EventSessions): EventSessions {
        return when (other) {
            is Single -> this + other
            is Repeating -> this + other
        }
    }

    operator fun plus(other: Single): EventSessions {
        val list = when (this) {
            is Single -> listOf(this, other)
            is Repeating -> sessions + other
        }.coalesce()

        // For example, Repeating [a, b] plus a Single with b's URL gives [a, b] and keeps this
        // seriesId and nextPage; two Singles with one URL give back the left one.
        return if (list.size == 1) list.first() else when (this) {
            is Single -> Repeating(seriesId = "", sessions = list, nextPage = emptyMap())
            is Repeating -> copy(sessions = list)
        }
    }

    operator fun plus(other: Repeating): EventSessions {
        val list = when (this) {
            is Single -> listOf(this) + other.sessions
            is Repeating -> sessions + other.sessions
        }.coalesce()

        // The merged list takes the other argument's seriesId and nextPage, so adding a newly
        // fetched page moves the cursor forward.
        return if (list.size == 1) list.first() else other.copy(sessions = list)
    }

    operator fun plus(discount: EventDiscount): EventSessions {
        return when (this) {
            is Single -> Single(
                seriesId,
                id,
                ticketing,
                schedule,
                urgencySignals,
                eventSignal,
                discount,
                url,
                digitalUrl,
                isPromoCode,
                venue
            )
            is Repeating -> Repeating(seriesId, sessions.map { (it + discount) as Single }, nextPage)
        }
    }

    class Single(
        seriesId: String = "",
        val id: String,
        val ticketing: Ticketing,
        val schedule: DateTimeRange,
        val urgencySignals: UrgencySignals,
        val eventSignal: EventSignal,
        val discount: EventDiscount,
        val url: String,
        val digitalUrl: String,
        val isPromoCode: Boolean,
        val venue: Venue
    ) : EventSessions(seriesId)

    class Repeating(
        seriesId: String,
        val sessions: List<Single>,
        nextPage: Map<String, String>
    ) : EventSessions(seriesId, nextPage) {
        /**
         * An empty next keeps the current nextPage, so copy can replace the cursor but never clear
         * it.
         */
        fun copy(
            sessions: List<Single>,
            next: Map<String, String> = emptyMap()
        ): Repeating {
            return Repeating(
                seriesId = seriesId,
                sessions = sessions,
                nextPage = if (next.isNotEmpty()) next else nextPage
            )
        }
    }
}
