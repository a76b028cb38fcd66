/*
 * Holds an event's basic details as one data class; the like state can be changed by replacing the
 * object with a copy, and whether the event has a series is worked out from its series id.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.language.core.time.DateAndTime
import kotlin.time.Duration

data class BasicInfo(
    val id: String,
    val title: String,
    val summary: String,
    val url: String,
    val ticketsUrl: String,
    var liked: Boolean,
    val online: Boolean,
    val `protected`: Boolean,
    val status: EventLiveStatus,

    val duration: Duration,
    val listed: Boolean,

    val ownerId: String,
    val category: String,
    val subcategory: String,

    val placeId: String?,

    val refundPolicy: BffRefundPolicy,
    val ageRestriction: AgeRestriction,

    val seriesId: String,
    val startDate: DateAndTime,
    val endDate: DateAndTime?
) {
    /**
     * Returns a new instance and leaves this one's liked value unchanged, even though liked is a
     * var.
     */
    fun updateLikeStatus(liked: Boolean) = copy(liked = liked)

    /**
     * The lazy delegate field is skipped by Java serialization. hasSeries is computed once, on
     * first access, and is true for any non-empty seriesId.
     */
    @delegate:Transient
    val hasSeries by lazy { seriesId.isNotEmpty() }
}
