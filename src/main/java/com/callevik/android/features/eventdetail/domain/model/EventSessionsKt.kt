/*
 * Keeps the first session per URL, then sorts the survivors by schedule.
 */
@file:JvmName("EventSessionsKt")

package com.callevik.android.features.eventdetail.domain.model

internal fun List<EventSessions.Single>.coalesce(): List<EventSessions.Single> {
    return distinctBy { it.url }.sortedBy { it.schedule }
}
