package com.callevik.organizer.sell.domain.usecase

/**
 * Domain model representing service fees for both online and offline transactions
 */
data class ServiceFeeDetails(
    val onlineServiceFee: ServiceFee?,
    val offlineServiceFee: ServiceFee?
)
