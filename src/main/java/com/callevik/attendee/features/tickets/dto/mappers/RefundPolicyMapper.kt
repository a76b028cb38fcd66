/*
 * Translates each network refund type into the matching domain refund policy.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.obvilio.tickets.list.models.RefundPolicy
import com.callevik.tickets.data.list.dto.RefundPolicyDto
import com.callevik.tickets.data.list.dto.RefundTypeDto

/**
 * The when has no else branch, so adding a RefundTypeDto constant fails to compile until it is
 * mapped here.
 */
fun RefundPolicyDto.toDomain(): RefundPolicy = when (refundPolicy) {
    RefundTypeDto.FLEXIBLE -> RefundPolicy.FLEXIBLE
    RefundTypeDto.MODERATE -> RefundPolicy.MODERATE
    RefundTypeDto.STRICT -> RefundPolicy.STRICT
    RefundTypeDto.NO_REFUNDS -> RefundPolicy.NO_REFUNDS
    RefundTypeDto.UNDEFINED -> RefundPolicy.UNDEFINED
    RefundTypeDto.UNKNOWN -> RefundPolicy.UNKNOWN
}
