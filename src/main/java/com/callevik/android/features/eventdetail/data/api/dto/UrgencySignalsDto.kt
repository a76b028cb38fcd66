/*
 * Holds an event's urgency categories and messages and trims them for display. filterByPriority
 * keeps only the highest-ranked signal by UrgencyComparator, and filterIfSold drops the messages
 * once the event is sold out.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

private const val MAX_NUMBER_URGENCY_SIGNALS = 1

// Lower value means higher priority
val UrgencyComparator: (Priorizable) -> Int = { signal ->
    when (signal) {
        UrgencySignalCategoryDto.EARLY_BIRD -> 0
        UrgencySignalCategoryDto.POPULAR -> 1
        UrgencySignalCategoryDto.NEW -> 2
        UrgencySignalMessageDto.GOING_FAST -> 3
        UrgencySignalMessageDto.FEW_TICKETS -> 4
        UrgencySignalMessageDto.SALES_END_SOON -> 5
        else -> Int.MAX_VALUE
    }
}

@JsonClass(generateAdapter = true)
class UrgencySignalsDto(
    @Json(name = "categories") val categories: List<UrgencySignalCategoryDto> = emptyList(),
    @Json(name = "messages") val messages: List<UrgencySignalMessageDto> = emptyList(),
) {
    /**
     * Pools both lists, sorts them stably by rank, keeps MAX_NUMBER_URGENCY_SIGNALS of them and
     * splits the survivors back by type. For example, categories [NEW] and messages [GOING_FAST]
     * rank 2 and 3, so only NEW remains. Empty input gives two empty lists.
     */
    fun filterByPriority(): UrgencySignalsDto =
        (messages + categories)
            .sortedBy(UrgencyComparator)
            .take(MAX_NUMBER_URGENCY_SIGNALS)
            .run {
                UrgencySignalsDto(
                    categories = filterIsInstance<UrgencySignalCategoryDto>(),
                    messages = filterIsInstance<UrgencySignalMessageDto>()
                )
            }

    fun filterIfSold(soldOut: Boolean): UrgencySignalsDto =
        if (soldOut) UrgencySignalsDto(categories = categories) else this
}
