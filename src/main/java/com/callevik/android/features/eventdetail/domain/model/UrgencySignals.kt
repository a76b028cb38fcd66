/*
 * Holds category and message lists, both empty by default, and exposes one lazily computed Boolean
 * per enum value, true when that value appears at least once in its list.
 */
package com.callevik.android.features.eventdetail.domain.model

data class UrgencySignals(
    val categories: List<UrgencySignalCategory> = emptyList(),
    val messages: List<UrgencySignalMessage> = emptyList()
) {
    /**
     * The delegate is marked transient so Java serialization skips it, and each flag is worked out
     * on first read from the lists.
     */
    @delegate:Transient
    val hasNewUrgencySignal: Boolean by lazy {
        checkCategoryUrgencySignal(categoryChecked = UrgencySignalCategory.NEW)
    }

    @delegate:Transient
    val hasPopularUrgencySignal: Boolean by lazy {
        checkCategoryUrgencySignal(categoryChecked = UrgencySignalCategory.POPULAR)
    }

    @delegate:Transient
    val hasFewTicketsLeftUrgencySignal: Boolean by lazy {
        checkMessageUrgencySignal(messageChecked = UrgencySignalMessage.FEW_TICKETS)
    }

    @delegate:Transient
    val hasSalesEndSoonUrgencySignal: Boolean by lazy {
        checkMessageUrgencySignal(messageChecked = UrgencySignalMessage.SALES_END_SOON)
    }

    @delegate:Transient
    val hasGoingFastUrgencySignal: Boolean by lazy {
        checkMessageUrgencySignal(messageChecked = UrgencySignalMessage.GOING_FAST)
    }

    /**
     * True when either list has any entry; for example, categories = [NEW] with no messages gives
     * true.
     */
    fun hasAvailableSignals() = categories.isNotEmpty() || messages.isNotEmpty()

    private fun checkCategoryUrgencySignal(categoryChecked: UrgencySignalCategory): Boolean {
        // Duplicate entries do not change the result, since any stops at the first match.
        return categories.any { it == categoryChecked }
    }

    private fun checkMessageUrgencySignal(messageChecked: UrgencySignalMessage): Boolean {
        return messages.any { it == messageChecked }
    }
}
