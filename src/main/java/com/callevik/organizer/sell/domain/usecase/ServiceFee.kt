package com.callevik.organizer.sell.domain.usecase

/**
 * Domain model representing a service fee with both fixed and percentage components
 */
data class ServiceFee(
    val fixed: String,
    val percentage: String
)
