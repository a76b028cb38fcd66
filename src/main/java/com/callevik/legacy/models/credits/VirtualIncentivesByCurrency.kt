/*
 * Pairs a currency code with its credit entries and a Price total.
 */
package com.callevik.legacy.models.credits

import com.callevik.legacy.models.common.Price

data class VirtualIncentivesByCurrency(
    val currency: String,
    val credits: List<UserVirtualIncentives>,
    val total: Price
)
