package com.callevik.models.credits

import com.callevik.models.common.Price

/**
 * This is a wrapper class to hold a user's credits by a given currency
 */
data class VirtualIncentivesByCurrency(
        val currency: String,
        val credits: List<UserVirtualIncentives>,
        val total: Price)
