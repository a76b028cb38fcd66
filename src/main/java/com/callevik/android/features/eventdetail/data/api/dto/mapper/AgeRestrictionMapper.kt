/*
 * Converts the nullable API age-restriction value into the domain age restriction, so that callers
 * never see null and always get either no restriction, all ages, or a restriction that carries its
 * age as a number.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.AgeRestrictionDto
import com.callevik.android.features.eventdetail.domain.model.AgeRestriction

/**
 * The when has no else branch, so adding a constant to AgeRestrictionDto stops compilation until
 * it is mapped here; null and UNKNOWN both collapse to NoRestriction.
 */
fun AgeRestrictionDto?.toDomain(): AgeRestriction = when (this) {
    null, AgeRestrictionDto.UNKNOWN -> AgeRestriction.NoRestriction
    AgeRestrictionDto.ALL_AGES -> AgeRestriction.AllAges
    AgeRestrictionDto.AT_LEAST_12 -> AgeRestriction.MinimumAge(12)
    AgeRestrictionDto.AT_LEAST_13 -> AgeRestriction.MinimumAge(13)
    AgeRestrictionDto.AT_LEAST_14 -> AgeRestriction.MinimumAge(14)
    AgeRestrictionDto.AT_LEAST_15 -> AgeRestriction.MinimumAge(15)
    AgeRestrictionDto.AT_LEAST_16 -> AgeRestriction.MinimumAge(16)
    AgeRestrictionDto.AT_LEAST_17 -> AgeRestriction.MinimumAge(17)
    AgeRestrictionDto.AT_LEAST_18 -> AgeRestriction.MinimumAge(18)
    AgeRestrictionDto.AT_LEAST_19 -> AgeRestriction.MinimumAge(19)
    AgeRestrictionDto.AT_LEAST_21 -> AgeRestriction.MinimumAge(21)
    // The guardian cases keep the number from the constant name, so UNDER_16_WITH_GUARDIAN becomes
    // UnderAgeWithGuardian(16).
    AgeRestrictionDto.UNDER_14_WITH_GUARDIAN -> AgeRestriction.UnderAgeWithGuardian(14)
    AgeRestrictionDto.UNDER_16_WITH_GUARDIAN -> AgeRestriction.UnderAgeWithGuardian(16)
    AgeRestrictionDto.UNDER_18_WITH_GUARDIAN -> AgeRestriction.UnderAgeWithGuardian(18)
    AgeRestrictionDto.UNDER_21_WITH_GUARDIAN -> AgeRestriction.UnderAgeWithGuardian(21)
}
