/*
 * Maps digital content between the API DTO, the domain model and a stored URL string, and the
 * caller supplies the online flag when reading back.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.obvilio.tickets.list.models.DigitalContent
import com.callevik.tickets.data.list.dto.DigitalContentDto

internal fun DigitalContentDto.toDomain(online: Boolean): DigitalContent =
    when {
        !online -> DigitalContent.NotOnline
        else -> url?.let(DigitalContent.Online::Available) ?: DigitalContent.Online.Missing
    }

/**
 * NotOnline and Missing both store as an empty string, so only the online flag tells them apart on
 * reading.
 */
internal fun DigitalContent.toLocal() =
    (this as? DigitalContent.Online.Available)?.url.orEmpty()

internal fun String.toDigitalContentDomain(online: Boolean): DigitalContent =
    when {
        !online -> DigitalContent.NotOnline
        isNotEmpty() -> DigitalContent.Online.Available(this)
        else -> DigitalContent.Online.Missing
    }
