/*
 * Maps refund policy DTOs to domain types. The enum mapping folds both UNKNOWN and null into
 * NOT_DEFINED. A whole missing RefundPolicyAllDto becomes NO_REFUNDS, with null validity days and
 * an empty description.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.RefundPolicyAllDto
import com.callevik.android.features.eventdetail.data.api.dto.RefundPolicyDto
import com.callevik.android.features.eventdetail.domain.model.RefundPolicy
import com.callevik.android.features.eventdetail.domain.model.RefundPolicyType

internal fun RefundPolicyDto?.toDomain(): RefundPolicyType =
    when (this) {
        RefundPolicyDto.NOT_DEFINED -> RefundPolicyType.NOT_DEFINED
        RefundPolicyDto.FLEXIBLE -> RefundPolicyType.FLEXIBLE
        RefundPolicyDto.MODERATE -> RefundPolicyType.MODERATE
        RefundPolicyDto.STRICT -> RefundPolicyType.STRICT
        RefundPolicyDto.NO_REFUNDS -> RefundPolicyType.NO_REFUNDS
        RefundPolicyDto.UNKNOWN -> RefundPolicyType.NOT_DEFINED
        null -> RefundPolicyType.NOT_DEFINED
    }

internal fun RefundPolicyAllDto?.toDomain(): RefundPolicy =
    this?.let {
        // validityDays passes through as it is, null included. Only the description gets a
        // default.
        RefundPolicy(
            validityDays = it.validityDays,
            description = it.refundPolicyDescription.orEmpty(),
            type = it.refundPolicy.toDomain(),
        )
    } ?: RefundPolicy(
        validityDays = null,
        description = "",
        type = RefundPolicyType.NO_REFUNDS,
    )
