/*
 * Maps nullable urgency signal DTOs to domain signals, keeping only the categories and messages
 * the domain model can represent.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.UrgencySignalCategoryDto
import com.callevik.android.features.eventdetail.data.api.dto.UrgencySignalMessageDto
import com.callevik.android.features.eventdetail.data.api.dto.UrgencySignalsDto
import com.callevik.android.features.eventdetail.domain.model.UrgencySignalCategory
import com.callevik.android.features.eventdetail.domain.model.UrgencySignalMessage
import com.callevik.android.features.eventdetail.domain.model.UrgencySignals

/**
 * A null DTO gives UrgencySignals() with its defaults. Otherwise values that map to null are
 * dropped by mapNotNull, so [NEW, EARLY_BIRD, UNKNOWN] becomes [NEW].
 */
internal fun UrgencySignalsDto?.toDomain(): UrgencySignals {
    val result = if (this != null) {
        UrgencySignals(
            categories = this.categories.mapNotNull { it.toDomain() },
            messages = this.messages.mapNotNull { it.toDomain() },
        )
    } else {
        UrgencySignals()
    }
    return result
}

/**
 * EARLY_BIRD and UNKNOWN have no domain counterpart and return null. Because this when is an
 * exhaustive expression, a new DTO value must be handled here before the code compiles.
 */
private fun UrgencySignalCategoryDto.toDomain(): UrgencySignalCategory? {
    return when (this) {
        UrgencySignalCategoryDto.NEW -> UrgencySignalCategory.NEW
        UrgencySignalCategoryDto.POPULAR -> UrgencySignalCategory.POPULAR
        UrgencySignalCategoryDto.EARLY_BIRD -> null
        UrgencySignalCategoryDto.UNKNOWN -> null
    }
}

/**
 * UNKNOWN returns null and the caller filters it out.
 */
private fun UrgencySignalMessageDto.toDomain(): UrgencySignalMessage? {
    return when (this) {
        UrgencySignalMessageDto.FEW_TICKETS -> UrgencySignalMessage.FEW_TICKETS
        UrgencySignalMessageDto.GOING_FAST -> UrgencySignalMessage.GOING_FAST
        UrgencySignalMessageDto.SALES_END_SOON -> UrgencySignalMessage.SALES_END_SOON
        UrgencySignalMessageDto.UNKNOWN -> null
    }
}
