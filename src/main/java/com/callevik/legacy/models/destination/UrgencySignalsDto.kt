/*
 * Holds urgency categories and messages and trims them for display to at most two signals in
 * total, with messages taking slots before categories.
 */
package com.callevik.legacy.models.destination

import com.google.gson.annotations.SerializedName

private const val MAX_URGENCY_SIGNALS_TO_SHOW = 2

data class UrgencySignalsDto(
    @SerializedName("categories")
    val categories: List<UrgencySignalCategoryDto>,
    @SerializedName("messages")
    val messages: List<UrgencySignalMessageDto>
) {
    /**
     * When sold out, drops the messages but keeps the categories; otherwise returns this same
     * instance.
     */
    fun filterIfSold(soldOut: Boolean): UrgencySignalsDto {
        return if (soldOut) UrgencySignalsDto(categories = categories, messages = emptyList()) else this
    }

    fun filterByPriority(): UrgencySignalsDto {
        // Gson may leave unknown message values as null entries
        val messagesPriority = messages.sortedBy { it?.priority }.take(MAX_URGENCY_SIGNALS_TO_SHOW)

        // Categories get only the slots left over; with one message kept, one category remains,
        // e.g. EARLY_BIRD from [NEW, EARLY_BIRD].
        val categoriesPriority = categories
            .sortedBy { it.priority }
            .take(MAX_URGENCY_SIGNALS_TO_SHOW - messagesPriority.size)

        return UrgencySignalsDto(
            categories = categoriesPriority,
            messages = messagesPriority
        )
    }
}
