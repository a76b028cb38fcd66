/*
 * Result of a successful merchant-status lookup: financial-profile completeness and US residency.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.model

data class OrganizerMerchantInfo(
    val isFinancialProfileComplete: Boolean,
    val isUserFromUS: Boolean,
)
